/*
 * Activity that only inflates its layout and adds nothing to the default lifecycle.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.domain.crawlink.com.crawlink.R;

/**
 * 意见反馈页面
 */
public class ResposeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_respose);
    }
}

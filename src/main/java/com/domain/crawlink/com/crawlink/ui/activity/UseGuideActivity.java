/*
 * Shows the static usage guide layout, adding nothing beyond inflating it in onCreate.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.domain.crawlink.com.crawlink.R;

/**
 * 使用指南页面
 */
public class UseGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_guide);
    }
}

/*
 * Shows the ware layout with its header bar and closes when the header's back arrow is tapped.
 * ButterKnife fills the eight view fields in onCreate after setContentView, and onClick handles
 * the back arrow by finishing the activity.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.domain.crawlink.com.crawlink.R;

/**
 * 商品界面 界面
 */
public class WareShowActivity extends AppCompatActivity {
    @Bind(R.id.iv_header_left)
    ImageView ivHeaderLeft;
    @Bind(R.id.tv_header_cancle)
    TextView tvHeaderCancle;
    @Bind(R.id.iv_header_right_one)
    ImageView ivHeaderRightOne;
    @Bind(R.id.iv_header_right_two)
    ImageView ivHeaderRightTwo;
    @Bind(R.id.tv_header_right)
    TextView tvHeaderRight;
    @Bind(R.id.ll_header_right)
    LinearLayout llHeaderRight;
    @Bind(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @Bind(R.id.activity_ware_show)
    LinearLayout activityWareShow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ware_show);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_header_left)
    public void onClick(View view) {
        // Only the back arrow is bound to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.iv_header_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}

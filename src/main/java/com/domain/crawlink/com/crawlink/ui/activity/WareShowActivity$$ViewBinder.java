package com.domain.crawlink.com.crawlink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;

/**
 * Binds WareShowActivity's header and root views; only iv_header_left gets a click listener,
 * routed to onClick.
 */
public class WareShowActivity$$ViewBinder<T extends WareShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id must exist in activity_ware_show, or findRequiredView fails during binding.
    View view1 = (View) finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft' and method 'onClick'");
    target.ivHeaderLeft = (ImageView) finder.castView(view1, R.id.iv_header_left, "field 'ivHeaderLeft'");
    // Debounced so rapid repeat taps on the back icon call onClick only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = (View) finder.findRequiredView(source, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
    target.tvHeaderCancle = (TextView) finder.castView(view2, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
    View view3 = (View) finder.findRequiredView(source, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
    target.ivHeaderRightOne = (ImageView) finder.castView(view3, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
    View view4 = (View) finder.findRequiredView(source, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
    target.ivHeaderRightTwo = (ImageView) finder.castView(view4, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
    View view5 = (View) finder.findRequiredView(source, R.id.tv_header_right, "field 'tvHeaderRight'");
    target.tvHeaderRight = (TextView) finder.castView(view5, R.id.tv_header_right, "field 'tvHeaderRight'");
    View view6 = (View) finder.findRequiredView(source, R.id.ll_header_right, "field 'llHeaderRight'");
    target.llHeaderRight = (LinearLayout) finder.castView(view6, R.id.ll_header_right, "field 'llHeaderRight'");
    View view7 = (View) finder.findRequiredView(source, R.id.tv_header_center, "field 'tvHeaderCenter'");
    target.tvHeaderCenter = (TextView) finder.castView(view7, R.id.tv_header_center, "field 'tvHeaderCenter'");
    View view8 = (View) finder.findRequiredView(source, R.id.activity_ware_show, "field 'activityWareShow'");
    target.activityWareShow = (LinearLayout) finder.castView(view8, R.id.activity_ware_show, "field 'activityWareShow'");
  }

  /**
   * Clears every bound view field so the activity no longer references them after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivHeaderLeft = null;
    target.tvHeaderCancle = null;
    target.ivHeaderRightOne = null;
    target.ivHeaderRightTwo = null;
    target.tvHeaderRight = null;
    target.llHeaderRight = null;
    target.tvHeaderCenter = null;
    target.activityWareShow = null;
  }
}

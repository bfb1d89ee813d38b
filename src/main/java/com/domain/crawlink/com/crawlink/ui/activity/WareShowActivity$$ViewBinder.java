/*
 * Binds WareShowActivity's header and root views to its fields and clears them again. bind finds
 * each of the eight views by id in source and casts it to its field's type; only the back arrow
 * gets a click listener, which forwards to target.onClick. unbind sets the same eight fields back
 * to null.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;

public class WareShowActivity$$ViewBinder<T extends WareShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: a layout without this id makes bind fail with the quoted description, which
    // names both the field and the onClick method tied to it.
    view = finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft' and method 'onClick'");
    target.ivHeaderLeft = finder.castView(view, R.id.iv_header_left, "field 'ivHeaderLeft'");
    // Debounced forwarding to onClick, whose switch on the view id finishes the activity for this
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
    target.tvHeaderCancle = finder.castView(view, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
    view = finder.findRequiredView(source, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
    target.ivHeaderRightOne = finder.castView(view, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
    view = finder.findRequiredView(source, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
    target.ivHeaderRightTwo = finder.castView(view, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
    view = finder.findRequiredView(source, R.id.tv_header_right, "field 'tvHeaderRight'");
    target.tvHeaderRight = finder.castView(view, R.id.tv_header_right, "field 'tvHeaderRight'");
    view = finder.findRequiredView(source, R.id.ll_header_right, "field 'llHeaderRight'");
    target.llHeaderRight = finder.castView(view, R.id.ll_header_right, "field 'llHeaderRight'");
    view = finder.findRequiredView(source, R.id.tv_header_center, "field 'tvHeaderCenter'");
    target.tvHeaderCenter = finder.castView(view, R.id.tv_header_center, "field 'tvHeaderCenter'");
    view = finder.findRequiredView(source, R.id.activity_ware_show, "field 'activityWareShow'");
    target.activityWareShow = finder.castView(view, R.id.activity_ware_show, "field 'activityWareShow'");
  }

  /**
   * Undoes bind field by field, so no view references stay on the activity after unbinding.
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

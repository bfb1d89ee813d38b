/*
 * Wires SearchFragment's view fields and click handling to a view hierarchy through ButterKnife.
 * bind looks up each id in source, casts the match to the type of the field it fills, and writes
 * that field directly, so those fields must stay non-private. The search and refresh icons also
 * get click listeners that forward to the fragment's onClick. unbind clears the same fields, and
 * SearchFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView,
 * which is the order this pair expects.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, and the
    // quoted text names the field in that failure, so a layout change that drops any of these ids
    // breaks binding here.
    view = finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft'");
    target.ivHeaderLeft = finder.castView(view, R.id.iv_header_left, "field 'ivHeaderLeft'");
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
    view = finder.findRequiredView(source, R.id.et_search_keyword, "field 'etSearchKeyword'");
    target.etSearchKeyword = finder.castView(view, R.id.et_search_keyword, "field 'etSearchKeyword'");
    // The description names both the field and onClick because this view serves both; the listener
    // is attached to this same view before the shared local is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
    // DebouncingOnClickListener collapses taps that come too quickly after a previous one, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.mrecycleview, "field 'mrecycleview'");
    target.mrecycleview = finder.castView(view, R.id.mrecycleview, "field 'mrecycleview'");
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tv_totalCount, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_currentYE, "field 'tvCurrentYE'");
    target.tvCurrentYE = finder.castView(view, R.id.tv_currentYE, "field 'tvCurrentYE'");
    view = finder.findRequiredView(source, R.id.tv_today_grow, "field 'tvTodayGrow'");
    target.tvTodayGrow = finder.castView(view, R.id.tv_today_grow, "field 'tvTodayGrow'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_grow, "field 'tvYesterdayGrow'");
    target.tvYesterdayGrow = finder.castView(view, R.id.tv_yesterday_grow, "field 'tvYesterdayGrow'");
    view = finder.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = finder.castView(view, R.id.iv_refresh, "field 'ivRefresh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners set in bind are not removed here, and the fragment
   * must not touch these fields again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.ivHeaderLeft = null;
    target.tvHeaderCancle = null;
    target.ivHeaderRightOne = null;
    target.ivHeaderRightTwo = null;
    target.tvHeaderRight = null;
    target.llHeaderRight = null;
    target.tvHeaderCenter = null;
    target.etSearchKeyword = null;
    target.iv_search = null;
    target.mrecycleview = null;
    target.tvTotalCount = null;
    target.tvCurrentYE = null;
    target.tvTodayGrow = null;
    target.tvYesterdayGrow = null;
    target.ivRefresh = null;
  }
}

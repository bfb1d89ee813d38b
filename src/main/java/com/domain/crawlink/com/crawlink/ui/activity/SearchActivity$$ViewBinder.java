/*
 * Wires SearchActivity's layout views into its fields and click handlers, and releases them again.
 * bind looks up each view by id in source, casts it to the field's type and stores it on target.
 * The four clickable views (back arrow, search icon, sort icon and the top button) each get a
 * debouncing listener that forwards to target.onclick, which switches on the view id. unbind
 * clears the same nine fields, so it belongs after bind.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft' and method 'onclick'");
    target.ivHeaderLeft = finder.castView(view, R.id.iv_header_left, "field 'ivHeaderLeft'");
    // The listener captures the final target, so every click reaches the same activity; the
    // debouncing base class drops further clicks, on any debounced view, until the main thread
    // runs the re-enable it posts after this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_keyword, "field 'etSearchKeyword'");
    target.etSearchKeyword = finder.castView(view, R.id.et_search_keyword, "field 'etSearchKeyword'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onclick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tv_totalCount, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.iv_sortRule, "field 'ivSortRule' and method 'onclick'");
    target.ivSortRule = finder.castView(view, R.id.iv_sortRule, "field 'ivSortRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tl_3, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top, "field 'top' and method 'onclick'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears the same nine fields that bind set, so the activity keeps no references to its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivHeaderLeft = null;
    target.etSearchKeyword = null;
    target.ivSearch = null;
    target.tvTotalCount = null;
    target.ivSortRule = null;
    target.vp = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.top = null;
  }
}

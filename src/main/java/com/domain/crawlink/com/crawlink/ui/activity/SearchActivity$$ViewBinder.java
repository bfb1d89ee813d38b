package com.domain.crawlink.com.crawlink.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.clans.fab.FloatingActionButton;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds SearchActivity's views by id and routes clicks on the four clickable views to onclick.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent from the layout, so every bound view must exist
    // in activity_search.
    View view1 = (View) finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft' and method 'onclick'");
    target.ivHeaderLeft = (ImageView) finder.castView(view1, R.id.iv_header_left, "field 'ivHeaderLeft'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers onclick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view2 = (View) finder.findRequiredView(source, R.id.et_search_keyword, "field 'etSearchKeyword'");
    target.etSearchKeyword = (EditText) finder.castView(view2, R.id.et_search_keyword, "field 'etSearchKeyword'");
    View view3 = (View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onclick'");
    target.ivSearch = (ImageView) finder.castView(view3, R.id.iv_search, "field 'ivSearch'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view4 = (View) finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'");
    target.tvTotalCount = (TextView) finder.castView(view4, R.id.tv_totalCount, "field 'tvTotalCount'");
    View view5 = (View) finder.findRequiredView(source, R.id.iv_sortRule, "field 'ivSortRule' and method 'onclick'");
    target.ivSortRule = (ImageView) finder.castView(view5, R.id.iv_sortRule, "field 'ivSortRule'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view6 = (View) finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view6, R.id.vp, "field 'vp'");
    View view7 = (View) finder.findRequiredView(source, R.id.tl_3, "field 'tabLayout_3'");
    target.tabLayout_3 = (SlidingTabLayout) finder.castView(view7, R.id.tl_3, "field 'tabLayout_3'");
    View view8 = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (EasyRecyclerView) finder.castView(view8, R.id.recyclerView, "field 'recyclerView'");
    View view9 = (View) finder.findRequiredView(source, R.id.top, "field 'top' and method 'onclick'");
    target.top = (FloatingActionButton) finder.castView(view9, R.id.top, "field 'top'");
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Nulls every bound field; views must not be used after unbind.
   */
  @Override public void unbind(T target) {
    target.ivHeaderLeft = null;
    target.etSearchKeyword = null;
    target.ivSearch = null;
    target.tvTotalCount = null;
    target.ivSortRule = null;
    target.vp = null;
    target.tabLayout_3 = null;
    target.recyclerView = null;
    target.top = null;
  }
}

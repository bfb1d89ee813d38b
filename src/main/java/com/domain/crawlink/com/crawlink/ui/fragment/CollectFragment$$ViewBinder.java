/*
 * Connects CollectFragment's annotated view fields to the views of an inflated layout, and clears
 * them again later. bind looks up each view by resource id and casts it to the field's declared
 * type. It stores the result on the target, and the header's right-hand text view also gets a
 * click listener that forwards to the fragment's onClick. unbind nulls the same nine fields, so it
 * belongs after bind, once the fragment's views are torn down.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;

public class CollectFragment$$ViewBinder<T extends CollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field pairs two calls: findRequiredView raises an error quoting the description
        // string when the id is missing from source, and castView checks the view against the
        // field type. Lookups run in field order, so the first missing id stops all later
        // assignments.
        view = finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft'");
        target.ivHeaderLeft = finder.castView(view, R.id.iv_header_left, "field 'ivHeaderLeft'");
        view = finder.findRequiredView(source, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
        target.tvHeaderCancle = finder.castView(view, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
        view = finder.findRequiredView(source, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
        target.ivHeaderRightOne = finder.castView(view, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
        view = finder.findRequiredView(source, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
        target.ivHeaderRightTwo = finder.castView(view, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
        view = finder.findRequiredView(source, R.id.tv_header_right, "field 'tvHeaderRight' and method 'onClick'");
        target.tvHeaderRight = finder.castView(view, R.id.tv_header_right, "field 'tvHeaderRight'");
        // DebouncingOnClickListener collapses rapid repeat taps, so they reach target.onClick as
        // one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_header_right, "field 'llHeaderRight'");
        target.llHeaderRight = finder.castView(view, R.id.ll_header_right, "field 'llHeaderRight'");
        view = finder.findRequiredView(source, R.id.tv_header_center, "field 'tvHeaderCenter'");
        target.tvHeaderCenter = finder.castView(view, R.id.tv_header_center, "field 'tvHeaderCenter'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    }

    /**
     * Only the field references are dropped; the click listener set in bind stays attached to the
     * view itself.
     */
    @Override public void unbind(T target) {
        target.ivHeaderLeft = null;
        target.tvHeaderCancle = null;
        target.ivHeaderRightOne = null;
        target.ivHeaderRightTwo = null;
        target.tvHeaderRight = null;
        target.llHeaderRight = null;
        target.tvHeaderCenter = null;
        target.recyclerView = null;
        target.textView = null;
    }
}

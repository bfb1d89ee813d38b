/*
 * Connects HelpFragment's header and menu fields to the views of its layout, and wires six menu
 * entries to the fragment's single onClick. bind finds each view by id, fails with an error naming
 * the field when the id is absent, casts the view to the field's type and assigns it. Each
 * clickable view also gets a debouncing listener that forwards the tapped view, so onClick can
 * switch on its id. unbind clears all thirteen fields.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.domain.crawlink.com.crawlink.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in field order, and the first missing id throws, which leaves every later field
     * unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_header_left, "field 'ivHeaderLeft'");
        target.ivHeaderLeft = finder.castView(view, R.id.iv_header_left, "field 'ivHeaderLeft'");
        view = finder.findRequiredView(source, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
        target.tvHeaderCancle = finder.castView(view, R.id.tv_header_cancle, "field 'tvHeaderCancle'");
        view = finder.findRequiredView(source, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
        target.ivHeaderRightOne = finder.castView(view, R.id.iv_header_right_one, "field 'ivHeaderRightOne'");
        view = finder.findRequiredView(source, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
        target.ivHeaderRightTwo = finder.castView(view, R.id.iv_header_right_two, "field 'ivHeaderRightTwo'");
        // The header's right-hand text is bound as a field only; it gets no listener here.
        view = finder.findRequiredView(source, R.id.tv_header_right, "field 'tvHeaderRight'");
        target.tvHeaderRight = finder.castView(view, R.id.tv_header_right, "field 'tvHeaderRight'");
        view = finder.findRequiredView(source, R.id.ll_header_right, "field 'llHeaderRight'");
        target.llHeaderRight = finder.castView(view, R.id.ll_header_right, "field 'llHeaderRight'");
        view = finder.findRequiredView(source, R.id.tv_header_center, "field 'tvHeaderCenter'");
        target.tvHeaderCenter = finder.castView(view, R.id.tv_header_center, "field 'tvHeaderCenter'");
        // From here on, every view is both assigned and made clickable. The listener goes on the
        // same found view, and each one passes p0, the tapped view, to onClick.
        view = finder.findRequiredView(source, R.id.tv_checkRefresh, "field 'tvCheckRefresh' and method 'onClick'");
        target.tvCheckRefresh = finder.castView(view, R.id.tv_checkRefresh, "field 'tvCheckRefresh'");
        // DebouncingOnClickListener collapses rapid repeat taps into one call, so they do not each
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_duliti, "field 'tvDuliti' and method 'onClick'");
        target.tvDuliti = finder.castView(view, R.id.tv_duliti, "field 'tvDuliti'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_response, "field 'tvResponse' and method 'onClick'");
        target.tvResponse = finder.castView(view, R.id.tv_response, "field 'tvResponse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_use_guide, "field 'tvUseGuide' and method 'onClick'");
        target.tvUseGuide = finder.castView(view, R.id.tv_use_guide, "field 'tvUseGuide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_clear_search, "field 'tvClearSearch' and method 'onClick'");
        target.tvClearSearch = finder.castView(view, R.id.tv_clear_search, "field 'tvClearSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bit_white, "field 'tvBitWhite' and method 'onClick'");
        target.tvBitWhite = finder.castView(view, R.id.tv_bit_white, "field 'tvBitWhite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are nulled; the click listeners stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.ivHeaderLeft = null;
        target.tvHeaderCancle = null;
        target.ivHeaderRightOne = null;
        target.ivHeaderRightTwo = null;
        target.tvHeaderRight = null;
        target.llHeaderRight = null;
        target.tvHeaderCenter = null;
        target.tvCheckRefresh = null;
        target.tvDuliti = null;
        target.tvResponse = null;
        target.tvUseGuide = null;
        target.tvClearSearch = null;
        target.tvBitWhite = null;
    }
}

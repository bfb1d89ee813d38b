/*
 * Reads and sets the loading footer at the end of a list whose adapter is an LRecyclerViewAdapter.
 * getFooter is the shared lookup and yields null unless the footer is a LoadingFooter. The
 * five-argument setter may add a footer first; the two-argument setter only updates one that
 * already exists.
 */
package com.domain.crawlink.com.crawlink.ui.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * 管理 LRecyclerViewAdapter 末尾的 LoadingFooter 状态
 */
public class RecyclerViewStateUtils {

    /**
     * 没有 footer 时视为 Normal
     */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        LoadingFooter footer = getFooter(recyclerView);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    /**
     * 列表不满 pageSize 条时不添加 footer; errorListener 响应 NetWorkError 状态下的点击
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize, LoadingFooter.State state, View.OnClickListener errorListener) {
        // Returns without change when there is no activity to build a footer with or the adapter
        // cannot hold one.
        if (instance == null || !(recyclerView.getAdapter() instanceof LRecyclerViewAdapter)) {
            return;
        }
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        LoadingFooter footer = getFooter(recyclerView);
        if (footer == null) {
            // Counts only the wrapped adapter's items, leaving out header and footer views; 7
            // items with pageSize 10 return with no footer added.
            if (adapter.getInnerAdapter().getItemCount() < pageSize) {
                return;
            }
            footer = new LoadingFooter(instance);
            adapter.addFooterView(footer);
        }
        footer.setState(state);
        // Clearing the listener in every other state stops an earlier error listener from firing
        // after the state has moved on.
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
    }

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        LoadingFooter footer = getFooter(recyclerView);
        if (footer != null) {
            footer.setState(state);
        }
    }

    private static LoadingFooter getFooter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A footer of any other view type counts as no footer.
        if (adapter instanceof LRecyclerViewAdapter && ((LRecyclerViewAdapter) adapter).getFooterView() instanceof LoadingFooter) {
            return (LoadingFooter) ((LRecyclerViewAdapter) adapter).getFooterView();
        }
        return null;
    }
}

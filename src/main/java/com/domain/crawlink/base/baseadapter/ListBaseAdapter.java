/*
 * Generic RecyclerView adapter that keeps its items in an owned list and, unless a subclass
 * overrides creation and binding, shows each item as a bare TextView holding String.valueOf of the
 * item. addAll and clear change the list and then call notifyDataSetChanged so every row is
 * rebound.
 */
package com.domain.crawlink.base.baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述: 列表适配器基类; 子类不重写时每项显示为一行文字
 */
public class ListBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(mDataList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void addAll(Collection<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}

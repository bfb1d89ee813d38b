/*
 * Stand-in for LRecyclerView's LRecyclerViewAdapter (the library is not served here): wraps an
 * adapter, adds a footer view after its items and reports taps on them to an OnItemClickListener.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private View footer;
    private OnItemClickListener listener;

    @SuppressWarnings("unchecked")
    public LRecyclerViewAdapter(Context context, RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    /**
     * Holds one footer and replaces any earlier one, while the library's adapter keeps a list of
     * footers and appends each.
     */
    public void addFooterView(View view) {
        footer = view;
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return footer;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < inner.getItemCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position >= inner.getItemCount()) {
            return;
        }
        inner.onBindViewHolder(holder, position);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                listener.onItemLongClick(v, holder.getAdapterPosition());
                return true;
            });
        }
    }
}

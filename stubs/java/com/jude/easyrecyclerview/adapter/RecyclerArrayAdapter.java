/*
 * Stand-in for EasyRecyclerView's RecyclerArrayAdapter (the library is not served here): a list of
 * items with a footer after them while there are items. The "more" footer calls onLoadMore when it
 * shows; a load that adds nothing switches to the "no more" footer, which calls onNoMoreShow when it
 * shows; resumeMore goes back to the "more" footer. The error footer of setError is kept for
 * pauseMore, which this app never calls.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    private final List<T> objects = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int moreLayout;
    private int noMoreLayout;
    private OnLoadMoreListener moreListener;
    private OnNoMoreListener noMoreListener;
    private boolean noMore;
    private boolean loading;

    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void setMore(int res, OnLoadMoreListener listener) {
        moreLayout = res;
        moreListener = listener;
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        noMoreLayout = res;
        noMoreListener = listener;
    }

    /**
     * This stub ignores the layout and listener. In EasyRecyclerView they set the error footer.
     */
    public void setError(int res, OnErrorListener listener) {
    }

    public void addAll(Collection<? extends T> collection) {
        objects.addAll(collection);
        loading = false;
        noMore = collection.isEmpty();
        notifyDataSetChanged();
    }

    public void clear() {
        objects.clear();
        loading = false;
        noMore = false;
        notifyDataSetChanged();
    }

    public void resumeMore() {
        loading = false;
        noMore = false;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return moreListener != null && !objects.isEmpty();
    }

    @Override
    public int getItemCount() {
        return objects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < objects.size() ? 0 : (noMore ? noMoreLayout : moreLayout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0 && (viewType == moreLayout || viewType == noMoreLayout)) {
            return new BaseViewHolder(parent, viewType);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < objects.size()) {
            holder.setData(objects.get(position));
            return;
        }
        holder.itemView.setOnClickListener(noMore ? v -> noMoreListener.onNoMoreClick() : null);
        // The footer has come into view: the listeners run after this layout pass.
        handler.post(() -> {
            if (!hasFooter()) return;
            if (noMore) {
                noMoreListener.onNoMoreShow();
            } else if (!loading) {
                loading = true;
                moreListener.onLoadMore();
            }
        });
    }
}

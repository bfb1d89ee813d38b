/*
 * Stand-in for LRecyclerView (the library is not served here): a RecyclerView with pull-to-refresh.
 * Pulling down from the top (or forceToRefresh) calls onRefresh, reaching the end calls onBottom.
 * The refresh header with its arrow and progress style is not drawn.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LRecyclerView extends RecyclerView {

    public interface LScrollListener {
        void onRefresh();

        void onScrollUp();

        void onScrollDown();

        void onBottom();

        void onScrolled(int distanceX, int distanceY);
    }

    private LScrollListener listener;
    private float downY;
    private boolean atTopOnDown;
    private final float pullDistance;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 80 * context.getResources().getDisplayMetrics().density;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && listener != null && !canScrollVertically(1)) {
                    listener.onBottom();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (listener == null) return;
                listener.onScrolled(dx, dy);
                if (dy > 0) listener.onScrollDown();
                if (dy < 0) listener.onScrollUp();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            atTopOnDown = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && atTopOnDown && ev.getY() - downY > pullDistance) {
            forceToRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setLScrollListener(LScrollListener listener) {
        this.listener = listener;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /**
     * Does nothing in this stub, while the library's refreshComplete ends the header's refreshing
     * state and hides it.
     */
    public void refreshComplete() {
    }

    public void forceToRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }
}

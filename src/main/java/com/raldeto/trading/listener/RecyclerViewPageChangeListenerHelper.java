/*
 * Turns scroll events from a RecyclerView driven by a SnapHelper into page-selection calls. Both
 * scroll callbacks are forwarded to the supplied listener. When scrolling comes to rest, the
 * helper asks the SnapHelper which child it snapped to and reports that child's adapter position.
 * oldPosition remembers the last reported page, so a page is reported only when it differs from
 * that one.
 */
package com.raldeto.trading.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the page a SnapHelper settles on, once per change.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final OnPageChangeListener onPageChangeListener;
    /**
     * Starts at -1, so the first settled page at position 0 or higher is always reported.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (onPageChangeListener == null) {
            return;
        }
        onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is checked for a page, so a fling reports once, when it ends, and
        // not on each frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (view == null) {
            return;
        }
        int position = layoutManager.getPosition(view);
        // A scroll that settles back on the same page reports nothing; for example, dragging page
        // 3 halfway and letting it snap back to 3.
        if (position != oldPosition) {
            oldPosition = position;
            onPageChangeListener.onPageSelected(position);
        }
    }

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}

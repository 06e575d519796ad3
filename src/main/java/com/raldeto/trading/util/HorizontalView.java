/*
 * A horizontal scroll view that holds one row of item views built from a BaseAdapter. setAdapter
 * rebuilds the row each time and gives every item a fixed width, in dp converted to pixels, plus
 * the full height. Clicks go to the listener set through setOnItemClickListener. The listener is
 * read at click time, so it may be set before or after setAdapter.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.gznb.common.commonutils.DisplayUtil;

/**
 * Horizontally scrolling strip: one adapter view per item, each itemWidth dp wide; a tap is passed
 * to the item click listener with the item's position.
 */
public class HorizontalView extends HorizontalScrollView {
    private final LinearLayout container;
    private AdapterView.OnItemClickListener onItemClickListener;

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        // The single child a HorizontalScrollView allows; it grows with its items so the strip can
        // scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(int itemWidth, final BaseAdapter adapter) {
        // Old items are removed, so a second call replaces the row instead of adding to it.
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Nothing is recycled: every item is built with a null convertView.
            View item = adapter.getView(i, null, container);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dip2px(itemWidth), LayoutParams.MATCH_PARENT);
            // 8 dp gap after every item, including the last.
            lp.rightMargin = DisplayUtil.dip2px(8);
            // Copied to a final local because the loop variable cannot be captured by the inner
            // class.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The AdapterView argument is null, so listeners get only the view,
                        // position and the adapter's item id.
                        onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                }
            });
            container.addView(item, lp);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}

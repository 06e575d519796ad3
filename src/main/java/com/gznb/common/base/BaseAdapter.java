package com.gznb.common.base;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * ListView adapter base; subclasses keep their own list and call super in clearData/removeItem.
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
    protected Context mContext;
    protected LayoutInflater layoutInflater;

    public BaseAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void clearData() {
    }

    public void removeItem(int position) {
    }
}

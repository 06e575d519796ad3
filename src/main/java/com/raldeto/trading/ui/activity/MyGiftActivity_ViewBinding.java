/*
 * Binds MyGiftActivity's five @BindView fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails if an id is missing or the view has another type. unbind may run once only: a second call
 * finds target null and throws IllegalStateException.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.raldeto.trading.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyGiftActivity_ViewBinding implements Unbinder {
    /**
     * Set on construction and nulled by unbind; null is what marks the bindings as already
     * cleared.
     */
    public MyGiftActivity target;

    @UiThread
    public MyGiftActivity_ViewBinding(MyGiftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGiftActivity_ViewBinding(MyGiftActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.homeSearchEdit, "field 'homeSearchEdit'", ClearableEditText.class);
        target.ll_diansou = Utils.findRequiredViewAsType(source, R.id.ll_diansou, "field 'll_diansou'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srl = null;
        target.loading = null;
        target.homeSearchEdit = null;
        target.ll_diansou = null;
    }
}

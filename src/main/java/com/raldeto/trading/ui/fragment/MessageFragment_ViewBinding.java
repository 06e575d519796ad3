/*
 * Wires MessageFragment's views to its fields and its click handling, and later undoes that
 * wiring. The constructor looks up each view by id inside source and stores it on the fragment.
 * Three of those views also get a click listener that forwards to target.onClick. unbind must be
 * called once, after the constructor, to drop the view references and listeners.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind clears it; a null here is how unbind detects a second call.
     */
    public MessageFragment target;

    public View viewTvGoBack;
    public View viewLlXsrw;
    public View viewLlMrrw;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and its message uses the
        // description string, so a layout without tv_goBack fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_goBack, "field 'tv_goBack' and method 'onClick'");
        target.tv_goBack = Utils.castView(view, R.id.tv_goBack, "field 'tv_goBack'", TextView.class);
        viewTvGoBack = view;
        // The debouncing listener drops a repeat click that arrives before the earlier one has
        // been dispatched. All three clickable views share target.onClick, which has to tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xsrw, "field 'llXsrw' and method 'onClick'");
        target.llXsrw = Utils.castView(view, R.id.ll_xsrw, "field 'llXsrw'", ShapeLinearLayout.class);
        viewLlXsrw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mrrw, "field 'llMrrw' and method 'onClick'");
        target.llMrrw = Utils.castView(view, R.id.ll_mrrw, "field 'llMrrw'", ShapeLinearLayout.class);
        viewLlMrrw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        // Because target is cleared before anything else, a second unbind throws here instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_goBack = null;
        target.tvQq = null;
        target.llXsrw = null;
        target.tvWeixin = null;
        target.llMrrw = null;
        target.srl = null;
        target.loading = null;
        target.recyclerView = null;

        // Each anonymous listener captures target, so removing the listeners stops these views
        // from keeping a reference to the fragment.
        viewTvGoBack.setOnClickListener(null);
        viewTvGoBack = null;
        viewLlXsrw.setOnClickListener(null);
        viewLlXsrw = null;
        viewLlMrrw.setOnClickListener(null);
        viewLlMrrw = null;
    }
}

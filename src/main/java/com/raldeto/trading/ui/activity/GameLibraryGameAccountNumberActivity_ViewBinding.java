/*
 * Connects GameLibraryGameAccountNumberActivity's fields to views in its layout. It wires all four
 * sort tabs to the activity's single onClick handler. The constructor looks up each required view
 * by id and casts it to the field's type. It keeps the four tab views so that unbind can detach
 * their listeners after nulling the activity's fields. unbind may run only once.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameLibraryGameAccountNumberActivity_ViewBinding implements Unbinder {
    public GameLibraryGameAccountNumberActivity target;

    /**
     * Held only so unbind can remove the click listeners from the four tabs.
     */
    public View tvNewestView;
    public View tvCostPerformanceView;
    public View tvPriceAseView;
    public View tvPriceDescView;

    @UiThread
    public GameLibraryGameAccountNumberActivity_ViewBinding(GameLibraryGameAccountNumberActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameLibraryGameAccountNumberActivity_ViewBinding(final GameLibraryGameAccountNumberActivity target, View source) {
        this.target = target;

        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        // Each tab view is looked up once, then used both as the field value and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
        target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
        tvNewestView = view;
        // Passes the clicked view through, and the activity switches on its id to pick the sort.
        // The debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
        target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
        tvCostPerformanceView = view;
        // Same routing as the newest tab. The view id tells onClick to sort by ratio.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
        target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
        tvPriceAseView = view;
        // Same routing. The view id selects ascending price.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
        target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
        tvPriceDescView = view;
        // Same routing. The view id selects descending price.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list has no click binding here, because item clicks are set on its adapter in
        // initList.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameLibraryGameAccountNumberActivity target = this.target;
        // target is nulled right after this check, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so they no longer point at views after unbinding.
        target.srl = null;
        target.tv_newest = null;
        target.tv_costPerformance = null;
        target.tv_priceAse = null;
        target.tv_priceDesc = null;
        target.rv = null;

        // Detaching the listeners stops taps after unbind from reaching the activity through the
        // cleared target.
        tvNewestView.setOnClickListener(null);
        tvNewestView = null;
        tvCostPerformanceView.setOnClickListener(null);
        tvCostPerformanceView = null;
        tvPriceAseView.setOnClickListener(null);
        tvPriceAseView = null;
        tvPriceDescView.setOnClickListener(null);
        tvPriceDescView = null;
    }
}

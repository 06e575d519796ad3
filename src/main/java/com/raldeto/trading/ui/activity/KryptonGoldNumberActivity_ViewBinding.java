/*
 * Connects a KryptonGoldNumberActivity to its layout. The constructor finds the refresh layout,
 * the four sort tabs and the list by id and stores them in the activity's fields. It gives each
 * tab a debounced listener that calls the activity's onClick(View). The tab views are also held
 * here so that unbind can detach those listeners; unbind clears every field and throws if called a
 * second time.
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

public class KryptonGoldNumberActivity_ViewBinding implements Unbinder {
  public KryptonGoldNumberActivity target;

  public View view7f080339;

  public View view7f080303;

  public View view7f080344;

  public View view7f080345;

  @UiThread
  public KryptonGoldNumberActivity_ViewBinding(KryptonGoldNumberActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KryptonGoldNumberActivity_ViewBinding(final KryptonGoldNumberActivity target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // Each tab is looked up once, cast to TextView for the field, and hooked to onClick, where the
    // activity tells the tabs apart by id.
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
    target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    view7f080339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
    target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
    target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
    view7f080344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
    target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
    view7f080345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list is bound last; like the other lookups, it throws if the id is missing or is not a
    // RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KryptonGoldNumberActivity target = this.target;
    // A second unbind throws, and clearing target first makes this check hold on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.tv_newest = null;
    target.tv_costPerformance = null;
    target.tv_priceAse = null;
    target.tv_priceDesc = null;
    target.rv = null;

    // Listeners are removed through the stored tab views before those references are dropped.
    view7f080339.setOnClickListener(null);
    view7f080339 = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f080344.setOnClickListener(null);
    view7f080344 = null;
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
  }
}

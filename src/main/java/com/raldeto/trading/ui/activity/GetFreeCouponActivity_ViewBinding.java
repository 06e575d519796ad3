/*
 * Finds the activity's refresh layout and list under a root view, assigns them to its fields, and
 * sends search-bar clicks through a debouncing listener to the activity's onClick. The
 * single-argument constructor uses the window's decor view as that root. unbind clears the fields
 * and the listener.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GetFreeCouponActivity_ViewBinding implements Unbinder {
  public GetFreeCouponActivity target;

  /**
   * The search view is kept so unbind can remove its click listener later.
   */
  public View view7f0801a4;

  @UiThread
  public GetFreeCouponActivity_ViewBinding(GetFreeCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetFreeCouponActivity_ViewBinding(final GetFreeCouponActivity target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetFreeCouponActivity target = this.target;
    // Bindings can be cleared only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_list = null;

    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
  }
}

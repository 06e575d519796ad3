/*
 * Fills the fragment's three view fields, the refresh layout, the list and the loading layout,
 * from a view tree, and empties them again on unbind. The fragment may use the fields only after
 * the constructor has run. A binding can be unbound only once, since unbind drops its target.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyDiscountFragment_ViewBinding implements Unbinder {
  public MyDiscountFragment target;

  @UiThread
  public MyDiscountFragment_ViewBinding(MyDiscountFragment target, View source) {
    this.target = target;

    // If any id is missing or holds another view type, binding stops with an error that names the
    // quoted field.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountFragment target = this.target;
    // The cleared target marks this binding as already unbound, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
    target.loading = null;
  }
}

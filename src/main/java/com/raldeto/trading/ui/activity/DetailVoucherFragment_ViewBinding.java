/*
 * Binds the voucher fragment's recycler view and loading layout from a root view the caller
 * supplies, and nulls them in unbind. The target is cleared first, so a repeated unbind throws
 * IllegalStateException.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

import ezy.ui.layout.LoadingLayout;

public class DetailVoucherFragment_ViewBinding implements Unbinder {
  public DetailVoucherFragment target;

  @UiThread
  public DetailVoucherFragment_ViewBinding(DetailVoucherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the root view or the view found has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailVoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}

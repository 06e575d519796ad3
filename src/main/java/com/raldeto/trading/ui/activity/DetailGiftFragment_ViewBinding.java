/*
 * Binds the gift fragment's recycler view and loading layout from the fragment's root view into
 * its fields, and clears them in unbind. Only the two-argument constructor exists, so the caller
 * supplies the root view. A second unbind throws IllegalStateException.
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

public class DetailGiftFragment_ViewBinding implements Unbinder {
  public DetailGiftFragment target;

  @UiThread
  public DetailGiftFragment_ViewBinding(DetailGiftFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}

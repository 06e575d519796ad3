/*
 * Assigns DetailGiftActivity's recyclerView and loading fields from views under a root, which by
 * default is the window's decor view, and clears them again on unbind. Each lookup fails if no
 * view has the id or the view has the wrong type.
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

public class DetailGiftActivity_ViewBinding implements Unbinder {
  public DetailGiftActivity target;

  @UiThread
  public DetailGiftActivity_ViewBinding(DetailGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailGiftActivity_ViewBinding(DetailGiftActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGiftActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}

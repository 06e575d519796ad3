/*
 * Looks up each required view of NewMessageFragment's layout in the source view, stores it in the
 * matching fragment field, and routes clicks on the ll_mrrw view to the fragment's onClick. The
 * constructor runs on the UI thread once the layout exists. unbind later clears the same fields
 * and the click listener, so the two lists of fields must be kept in step.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class NewMessageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  public NewMessageFragment target;

  public View llMrrwView;

  @UiThread
  public NewMessageFragment_ViewBinding(final NewMessageFragment target, View source) {
    this.target = target;

    View view;
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mrrw, "field 'llMrrw' and method 'onClick'");
    target.llMrrw = Utils.castView(view, R.id.ll_mrrw, "field 'llMrrw'", ShapeLinearLayout.class);
    // Kept apart from the fragment field so that unbind can still reach the view and detach its
    // listener after the fragment's fields are nulled.
    llMrrwView = view;
    // A debouncing listener, so taps arriving in quick succession are collapsed before they reach
    // the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.homeSearchEdit, "field 'homeSearchEdit'", ClearableEditText.class);
    target.ll_diansou = Utils.findRequiredViewAsType(source, R.id.ll_diansou, "field 'll_diansou'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeixin = null;
    target.llMrrw = null;
    target.recyclerView = null;
    target.srl = null;
    target.homeSearchEdit = null;
    target.ll_diansou = null;
    target.loading = null;

    llMrrwView.setOnClickListener(null);
    llMrrwView = null;
  }
}

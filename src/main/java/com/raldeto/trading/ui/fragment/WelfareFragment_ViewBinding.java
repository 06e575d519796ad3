/*
 * Binds WelfareFragment's status-bar spacer, type label, refresh layout and game list to its
 * fields. Clicks on the type-select and search images go to the fragment's onClick, which tells
 * them apart by view id. The two clickable views are held in their own fields so unbind can detach
 * their listeners, and unbind throws if it is called twice.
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

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WelfareFragment_ViewBinding implements Unbinder {
  public WelfareFragment target;

  /**
   * Kept only for unbind; the fragment has no field for this image, since it needs only its click.
   */
  public View imgSelectTypeView;

  public View imgSearchView;

  @UiThread
  public WelfareFragment_ViewBinding(final WelfareFragment target, View source) {
    this.target = target;

    View view;
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_selectType, "method 'onClick'");
    imgSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_statusBar = null;
    target.tv_typeName = null;
    target.srl = null;
    target.rv_game = null;

    // Listeners are removed from the held views so they no longer call back into the fragment
    // after unbinding.
    imgSelectTypeView.setOnClickListener(null);
    imgSelectTypeView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}

/*
 * ButterKnife view binding for GameLibraryFragment. The constructor looks up the four view fields
 * in the source view; Utils.findRequired* throws if an id is missing or has the wrong type. It
 * also wires img_search to the fragment's onClick through a DebouncingOnClickListener. unbind
 * clears those fields and the listener, and a second call throws IllegalStateException.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameLibraryFragment_ViewBinding implements Unbinder {
  public GameLibraryFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View viewImgSearch;

  @UiThread
  public GameLibraryFragment_ViewBinding(final GameLibraryFragment target, View source) {
    this.target = target;

    View view;
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    viewImgSearch = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.view_statusBar = null;
    target.rv_type = null;
    target.srl = null;
    target.rv_game = null;

    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}

/*
 * Finds fourteen views by id in SearchGameActivity's layout and writes them into the activity's
 * fields, then hooks three of them to the activity's click handler. Every id must exist in the
 * source view or construction throws, naming the field in the message. Unbind reverses the binding
 * in a fixed order: it clears the target, then nulls every activity field, then removes the
 * listeners through the views this class kept. It may run only once.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.widget.ClearEditText;
import com.raldeto.trading.ui.widget.XCFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds SearchGameActivity's views and routes back, search and clear-history taps to onViewClicked.
 */
public class SearchGameActivity_ViewBinding implements Unbinder {
  public SearchGameActivity target;

  /**
   * Kept apart from the activity's typed fields because unbind nulls those first and still needs
   * these views to remove their click listeners.
   */
  public View searchGameBackView;
  public View searchTextView;
  public View basketParentView;

  @UiThread
  public SearchGameActivity_ViewBinding(SearchGameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGameActivity_ViewBinding(final SearchGameActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped so the same reference can take a
    // listener, then cast into the typed field.
    View view;
    // A missing id throws IllegalStateException here, with the quoted field description in its
    // message.
    target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.home_search_edit, "field 'homeSearchEdit'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.historyFlowlayout = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'historyFlowlayout'", XCFlowLayout.class);
    target.recommend_flowlayout = Utils.findRequiredViewAsType(source, R.id.recommend_flowlayout, "field 'recommend_flowlayout'", XCFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_game_back, "field 'searchGameBack' and method 'onViewClicked'");
    target.searchGameBack = Utils.castView(view, R.id.search_game_back, "field 'searchGameBack'", TextView.class);
    searchGameBackView = view;
    // The debouncing listener drops rapid repeat taps. It passes the clicked view on, so the
    // activity's one handler receives which of the three views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
    // castView throws if the view under this id is not a ShapeTextView.
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", ShapeTextView.class);
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recommendHint = Utils.findRequiredViewAsType(source, R.id.recommend_hint, "field 'recommendHint'", TextView.class);
    target.historyHint = Utils.findRequiredViewAsType(source, R.id.history_hint, "field 'historyHint'", LinearLayout.class);
    target.recommendParent = Utils.findRequiredViewAsType(source, R.id.recommend_parent, "field 'recommendParent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.basket_parent, "field 'basketParent' and method 'onViewClicked'");
    target.basketParent = Utils.castView(view, R.id.basket_parent, "field 'basketParent'", LinearLayout.class);
    basketParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_douzw = Utils.findRequiredViewAsType(source, R.id.tv_douzw, "field 'tv_douzw'", TextView.class);
    target.ll_search_game = Utils.findRequiredViewAsType(source, R.id.ll_search_game, "field 'll_search_game'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGameActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchEdit = null;
    target.recyclerView = null;
    target.loading = null;
    target.refreshLayout = null;
    target.historyFlowlayout = null;
    target.recommend_flowlayout = null;
    target.searchGameBack = null;
    target.searchText = null;
    target.recommendHint = null;
    target.historyHint = null;
    target.recommendParent = null;
    target.basketParent = null;
    target.tv_douzw = null;
    target.ll_search_game = null;

    // Listeners are detached through the saved views, because the matching activity fields were
    // already set to null above. Each saved view is nulled after its listener is removed.
    searchGameBackView.setOnClickListener(null);
    searchGameBackView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    basketParentView.setOnClickListener(null);
    basketParentView = null;
  }
}

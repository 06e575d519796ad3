/*
 * Binds the views of AccountNumberDetailsActivity's layout to its public fields and wires five
 * clickable views to its onClick, then undoes both in unbind. The constructor looks up each view
 * under a root view, casts it to the field's type and stores it on the target. Clickable views are
 * also kept in this class's own fields so that unbind can detach their listeners. Construction
 * comes first and unbind may run once; a second unbind throws.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import xyz.doikki.videoplayer.player.VideoView;
import com.raldeto.trading.R;

import ezy.ui.layout.LoadingLayout;

public class AccountNumberDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  public AccountNumberDetailsActivity target;

  /**
   * These five fields hold the views that get click listeners, so unbind can remove each listener.
   * They are filled in the constructor and cleared in unbind.
   */
  public View view7f08019e;

  public View view7f08019a;

  public View view7f08034c;

  public View view7f080192;

  public View view7f080195;

  @UiThread
  public AccountNumberDetailsActivity_ViewBinding(AccountNumberDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountNumberDetailsActivity_ViewBinding(final AccountNumberDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.img_gamePic = Utils.findRequiredViewAsType(source, R.id.img_gamePic, "field 'img_gamePic'", ImageView.class);
    target.tv_accountNumberType = Utils.findRequiredViewAsType(source, R.id.tv_accountNumberType, "field 'tv_accountNumberType'", ShapeTextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_amountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountMoney, "field 'tv_amountMoney'", TextView.class);
    target.tv_releaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tv_releaseTime'", TextView.class);
    target.ll_receiveExtraWelfare = Utils.findRequiredViewAsType(source, R.id.ll_receiveExtraWelfare, "field 'll_receiveExtraWelfare'", LinearLayout.class);
    target.rl_receiveExtraWelfare = Utils.findRequiredViewAsType(source, R.id.rl_receiveExtraWelfare, "field 'rl_receiveExtraWelfare'", RelativeLayout.class);
    target.tv_givePrice = Utils.findRequiredViewAsType(source, R.id.tv_givePrice, "field 'tv_givePrice'", TextView.class);
    target.tv_gameName = Utils.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tv_gameName'", TextView.class);
    target.tv_gamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_gamePlatform, "field 'tv_gamePlatform'", TextView.class);
    target.tv_gameType = Utils.findRequiredViewAsType(source, R.id.tv_gameType, "field 'tv_gameType'", TextView.class);
    target.tv_gameArea = Utils.findRequiredViewAsType(source, R.id.tv_gameArea, "field 'tv_gameArea'", TextView.class);
    target.tv_cumulativeRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeRecharge, "field 'tv_cumulativeRecharge'", TextView.class);
    target.rl_cumulativeRecharge = Utils.findRequiredViewAsType(source, R.id.rl_cumulativeRecharge, "field 'rl_cumulativeRecharge'", RelativeLayout.class);
    target.tv_technologicalProcess = Utils.findRequiredViewAsType(source, R.id.tv_technologicalProcess, "field 'tv_technologicalProcess'", TextView.class);
    target.ll_walfare = Utils.findRequiredViewAsType(source, R.id.ll_walfare, "field 'll_walfare'", LinearLayout.class);
    target.tv_welfareContent = Utils.findRequiredViewAsType(source, R.id.tv_welfareContent, "field 'tv_welfareContent'", TextView.class);
    // ll_moreWelfare is both a field and a click target. It is found once as a plain View, cast
    // for the field, then given the listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_moreWelfare, "field 'll_moreWelfare' and method 'onClick'");
    target.ll_moreWelfare = Utils.castView(view, R.id.ll_moreWelfare, "field 'll_moreWelfare'", LinearLayout.class);
    view7f08019e = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Every listener in this constructor forwards the clicked view to the same
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_moreWelfare = Utils.findRequiredViewAsType(source, R.id.tv_moreWelfare, "field 'tv_moreWelfare'", TextView.class);
    target.img_moreWelfare = Utils.findRequiredViewAsType(source, R.id.img_moreWelfare, "field 'img_moreWelfare'", ImageView.class);
    target.ll_gameScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_gameScreenshot, "field 'll_gameScreenshot'", LinearLayout.class);
    // Stored as a plain View, so no cast or type check is made for this one.
    target.v_gameScreenshot = Utils.findRequiredView(source, R.id.v_gameScreenshot, "field 'v_gameScreenshot'");
    target.rv_gameScreenshot = Utils.findRequiredViewAsType(source, R.id.rv_gameScreenshot, "field 'rv_gameScreenshot'", RecyclerView.class);
    target.ll_lookAgain = Utils.findRequiredViewAsType(source, R.id.ll_lookAgain, "field 'll_lookAgain'", LinearLayout.class);
    target.rv_lookAgain = Utils.findRequiredViewAsType(source, R.id.rv_lookAgain, "field 'rv_lookAgain'", RecyclerView.class);
    target.tv_freeGetAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_freeGetAccountNumber, "field 'tv_freeGetAccountNumber'", TextView.class);
    // This view and the three after it only receive clicks. They have no field on the activity, so
    // the reference is kept only in this class.
    view = Utils.findRequiredView(source, R.id.ll_introduce, "method 'onClick'");
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiveExtraWelfare, "method 'onClick'");
    view7f08034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customerService, "method 'onClick'");
    view7f080192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freeGetAccountNumber, "method 'onClick'");
    view7f080195 = view;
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
    AccountNumberDetailsActivity target = this.target;
    // Guards against a second unbind. target is set to null just below, so a repeat call fails
    // here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to the layout's views.
    target.loading = null;
    target.videoView = null;
    target.img_gamePic = null;
    target.tv_accountNumberType = null;
    target.tv_content = null;
    target.tv_amountMoney = null;
    target.tv_releaseTime = null;
    target.ll_receiveExtraWelfare = null;
    target.rl_receiveExtraWelfare = null;
    target.tv_givePrice = null;
    target.tv_gameName = null;
    target.tv_gamePlatform = null;
    target.tv_gameType = null;
    target.tv_gameArea = null;
    target.tv_cumulativeRecharge = null;
    target.rl_cumulativeRecharge = null;
    target.tv_technologicalProcess = null;
    target.ll_walfare = null;
    target.tv_welfareContent = null;
    target.ll_moreWelfare = null;
    target.tv_moreWelfare = null;
    target.img_moreWelfare = null;
    target.ll_gameScreenshot = null;
    target.v_gameScreenshot = null;
    target.rv_gameScreenshot = null;
    target.ll_lookAgain = null;
    target.rv_lookAgain = null;
    target.tv_freeGetAccountNumber = null;

    // Each listener is removed before its reference is dropped, so a view that is still held no
    // longer calls back into the activity.
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f08034c.setOnClickListener(null);
    view7f08034c = null;
    view7f080192.setOnClickListener(null);
    view7f080192 = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
  }
}

/*
 * Connects a GiftDetailActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's public field with the expected type. It also
 * attaches debounced click listeners to five views, and all five forward to the activity's single
 * onClick(View). Those five views are kept in this object's own fields so that unbind can detach
 * their listeners later. unbind clears the activity's fields and the listeners, and it may run
 * only once, because a second call throws.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import xyz.doikki.videoplayer.player.VideoView;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.raldeto.trading.R;
import com.raldeto.trading.util.HorizontalView;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; that null is how a repeated unbind is detected.
   */
  public GiftDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields follow
   * the same pattern.
   */
  public View view7f080117;

  public View view7f080213;

  public View view7f08011b;

  public View view7f080195;

  public View view7f080245;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window, and the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, and the typed form also
    // throws if the view has a different class. A layout change that drops or retypes one of these
    // views therefore fails here, at bind time, rather than later.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'introText'", TextView.class);
    target.ll_welfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'll_welfare'", LinearLayout.class);
    target.picsListView = Utils.findRequiredViewAsType(source, R.id.picsListView, "field 'picsListView'", HorizontalView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    target.gameInroText = Utils.findRequiredViewAsType(source, R.id.game_inro_text, "field 'gameInroText'", TextView.class);
    // Stored as a plain View, so any view class with this id binds without a type check.
    target.chooseGameInfo = Utils.findRequiredView(source, R.id.choose_game_info, "field 'chooseGameInfo'");
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.game_info_parent, "field 'gameInfoParent' and method 'onClick'");
    target.gameInfoParent = Utils.castView(view, R.id.game_info_parent, "field 'gameInfoParent'", RelativeLayout.class);
    view7f080117 = view;
    // The debounced listener filters rapid repeat clicks before doClick and forwards to the
    // activity's shared onClick, which must tell the five views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.plText = Utils.findRequiredViewAsType(source, R.id.pl_text, "field 'plText'", TextView.class);
    target.choosePl = Utils.findRequiredView(source, R.id.choose_pl, "field 'choosePl'");
    view = Utils.findRequiredView(source, R.id.pl_parent, "field 'plParent' and method 'onClick'");
    target.plParent = Utils.castView(view, R.id.pl_parent, "field 'plParent'", RelativeLayout.class);
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_service_btn, "field 'gameServiceBtn' and method 'onClick'");
    target.gameServiceBtn = Utils.castView(view, R.id.game_service_btn, "field 'gameServiceBtn'", LinearLayout.class);
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freeGetAccountNumber, "field 'llFreeGetAccountNumber' and method 'onClick'");
    target.llFreeGetAccountNumber = Utils.castView(view, R.id.ll_freeGetAccountNumber, "field 'llFreeGetAccountNumber'", ShapeLinearLayout.class);
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_freeGetAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_freeGetAccountNumber, "field 'tv_freeGetAccountNumber'", TextView.class);
    target.cd_view = Utils.findRequiredViewAsType(source, R.id.cd_view, "field 'cd_view'", CardView.class);
    // This view gets a click handler but no activity field, so view7f080245 is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.rl_receiveExtraWelfare, "method 'onClick'");
    view7f080245 = view;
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
    GiftDetailActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so the check fails on
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; after this, any use of these fields in the
    // activity throws a NullPointerException.
    target.mVideoView = null;
    target.iv_video = null;
    target.gameIcon = null;
    target.gameName = null;
    target.tv_remark = null;
    target.gameIntro = null;
    target.introText = null;
    target.ll_welfare = null;
    target.picsListView = null;
    target.viewPage = null;
    target.gameInroText = null;
    target.chooseGameInfo = null;
    target.gameInfoParent = null;
    target.plText = null;
    target.choosePl = null;
    target.plParent = null;
    target.gameServiceBtn = null;
    target.llFreeGetAccountNumber = null;
    target.tv_freeGetAccountNumber = null;
    target.cd_view = null;

    // Listeners are removed through the stored views, including the one with no activity field,
    // before those references are dropped.
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
    view7f080245.setOnClickListener(null);
    view7f080245 = null;
  }
}

/*
 * Binds AccountSafeActivity's eight view fields from its layout and attaches a click listener to
 * four rows, each of which forwards to the activity's onClick. The four clickable views are also
 * kept in this class so that unbind can detach them. unbind clears the fields and the listeners.
 * Construction must come first, and unbind may run only once.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.raldeto.trading.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeat call is detected.
   */
  public AccountSafeActivity target;

  public View view7f080226;

  public View view7f080075;

  public View view7f080137;

  public View view7f0801bc;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong class. The quoted string names the
    // field in that error.
    target.tv_accountNumber = Utils.findRequiredViewAsType(source, R.id.tv_accountNumber, "field 'tv_accountNumber'", TextView.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qq_text, "field 'qqText'", TextView.class);
    // Each clickable row is found once as a View, cast for the field, then reused for the
    // listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.qq_parent, "field 'qqParent' and method 'onClick'");
    target.qqParent = Utils.castView(view, R.id.qq_parent, "field 'qqParent'", LinearLayout.class);
    view7f080226 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_parent, "field 'bindPhoneParent' and method 'onClick'");
    target.bindPhoneParent = Utils.castView(view, R.id.bind_phone_parent, "field 'bindPhoneParent'", LinearLayout.class);
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.identityCardText = Utils.findRequiredViewAsType(source, R.id.identity_card_text, "field 'identityCardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identity_card_parent, "field 'identityCardParent' and method 'onClick'");
    target.identityCardParent = Utils.castView(view, R.id.identity_card_parent, "field 'identityCardParent'", LinearLayout.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_btn, "field 'loginOutBtn' and method 'onClick'");
    target.loginOutBtn = Utils.castView(view, R.id.login_out_btn, "field 'loginOutBtn'", ShapeTextView.class);
    view7f0801bc = view;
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
    AccountSafeActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_accountNumber = null;
    target.qqText = null;
    target.qqParent = null;
    target.phoneText = null;
    target.bindPhoneParent = null;
    target.identityCardText = null;
    target.identityCardParent = null;
    target.loginOutBtn = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
  }
}

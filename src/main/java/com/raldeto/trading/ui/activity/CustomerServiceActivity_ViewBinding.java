/*
 * Binds CustomerServiceActivity's view pager field and sends clicks on tv_goback to the activity's
 * onClick through a debouncing listener. The back view is not stored on the activity, only in this
 * object, so that unbind can remove its listener. unbind clears the pager field and may run only
 * once.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gznb.common.commonwidget.ViewPagerFixed;
import com.raldeto.trading.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  public CustomerServiceActivity target;

  public View view7f080324;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    // Looked up as a plain View because only its click is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.tv_goback, "method 'onClick'");
    view7f080324 = view;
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
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
  }
}

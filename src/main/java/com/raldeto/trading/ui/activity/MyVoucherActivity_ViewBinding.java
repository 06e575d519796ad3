/*
 * Binds MyVoucherActivity's label, underline and pager fields by id and wires the three tab rows
 * to its onClick. Each row's listener is a DebouncingOnClickListener that forwards the clicked
 * view, so onClick's switch on the view id picks the page. The row views are kept in fields so
 * unbind can detach their listeners. unbind nulls every field and throws IllegalStateException if
 * called a second time.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gznb.common.commonwidget.ViewPagerFixed;
import com.raldeto.trading.R;

public class MyVoucherActivity_ViewBinding implements Unbinder {
  public MyVoucherActivity target;

  /**
   * Held only so unbind can remove the click listeners from these rows.
   */
  public View rlCanUseView;
  public View rlUsedView;
  public View rlBeOverdueView;

  @UiThread
  public MyVoucherActivity_ViewBinding(MyVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoucherActivity_ViewBinding(final MyVoucherActivity target, View source) {
    this.target = target;

    target.tv_canUse = Utils.findRequiredViewAsType(source, R.id.tv_canUse, "field 'tv_canUse'", TextView.class);
    target.tv_used = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tv_used'", TextView.class);
    target.tv_beOverdue = Utils.findRequiredViewAsType(source, R.id.tv_beOverdue, "field 'tv_beOverdue'", TextView.class);
    // Underlines are looked up as plain Views; showSelectView only changes their visibility.
    target.v_canUse = Utils.findRequiredView(source, R.id.v_canUse, "field 'v_canUse'");
    target.v_used = Utils.findRequiredView(source, R.id.v_used, "field 'v_used'");
    target.v_beOverdue = Utils.findRequiredView(source, R.id.v_beOverdue, "field 'v_beOverdue'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    View view;
    // The description names the method rather than a field, so an error for a missing id points at
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_canUse, "method 'onClick'");
    rlCanUseView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_used, "method 'onClick'");
    rlUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_beOverdue, "method 'onClick'");
    rlBeOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_canUse = null;
    target.tv_used = null;
    target.tv_beOverdue = null;
    target.v_canUse = null;
    target.v_used = null;
    target.v_beOverdue = null;
    target.viewPage = null;

    // Listeners are removed before the fields are dropped, so these views no longer call into the
    // released activity.
    rlCanUseView.setOnClickListener(null);
    rlCanUseView = null;
    rlUsedView.setOnClickListener(null);
    rlUsedView = null;
    rlBeOverdueView.setOnClickListener(null);
    rlBeOverdueView = null;
  }
}

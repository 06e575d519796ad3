/*
 * Wires QQActivity's views to its fields and sends clicks on the finish button to its onClick,
 * then undoes all of it in unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any root it is given. Unbind may run only once: it nulls the
 * target first, so a second call throws.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.raldeto.trading.R;

public class QQActivity_ViewBinding implements Unbinder {
  public QQActivity target;

  public View tvFinishView;

  @UiThread
  public QQActivity_ViewBinding(QQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQActivity_ViewBinding(final QQActivity target, View source) {
    this.target = target;

    View view;
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", ShapeTextView.class);
    // The finish view is kept here so unbind can detach its listener after the activity's own
    // field has been cleared.
    tvFinishView = view;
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
    QQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQq = null;
    target.tvFinish = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}

/*
 * Fills the four view fields of a ModifyPhoneActivity from a root view and sends clicks on tv_yzm
 * and tv_next to its onClick through debounced listeners. unbind nulls those fields, removes both
 * listeners and throws if called a second time.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  public ModifyPhoneActivity target;

  public View yzmView;

  public View nextView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // tv_yzm is both a field and a click source, so it is looked up once as a plain View, cast for
    // the field and kept in yzmView for unbind; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    yzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // target doubles as the bound flag: null here means unbind already ran and the listener views
    // below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.etInput = null;
    target.tvYzm = null;
    target.tvNext = null;

    yzmView.setOnClickListener(null);
    yzmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

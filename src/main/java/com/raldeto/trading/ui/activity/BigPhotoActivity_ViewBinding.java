/*
 * Binds BigPhotoActivity's rv and tv_pos fields and forwards clicks on rl_goBack to its onClick,
 * which closes the screen. unbind reverses this and throws if called twice.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class BigPhotoActivity_ViewBinding implements Unbinder {
  public BigPhotoActivity target;

  /**
   * Holds the back view so unbind can remove its listener. rl_goBack has no field on the activity.
   */
  public View view7f080243;

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPhotoActivity_ViewBinding(final BigPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    // Throws if rl_goBack is missing under source.
    view = Utils.findRequiredView(source, R.id.rl_goBack, "method 'onClick'");
    view7f080243 = view;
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
    BigPhotoActivity target = this.target;
    // The first call sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_pos = null;

    view7f080243.setOnClickListener(null);
    view7f080243 = null;
  }
}

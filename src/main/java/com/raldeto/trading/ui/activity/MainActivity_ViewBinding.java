/*
 * Looks up the views of a MainActivity in a given root view, stores them in the activity's fields
 * and routes clicks on four tab containers to the activity's onClick. The constructor fills
 * thirteen fields and wires four debounced listeners. unbind is the only way back: it nulls the
 * same fields and detaches the listeners. It may run once per binding, since a second call finds
 * target already null and throws.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  public MainActivity target;

  /**
   * The four tab container views are kept here, not in the activity, so unbind can take their
   * click listeners off again.
   */
  public View tabHomeView;

  public View tabGameLibraryView;

  public View tabMessageView;

  public View tabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source or, for the typed form, the view has another class, so a layout change fails
    // here rather than as a later null field.
    View view;
    target.img_tabHome = Utils.findRequiredViewAsType(source, R.id.img_tabHome, "field 'img_tabHome'", ImageView.class);
    target.img_tabGameLibrary = Utils.findRequiredViewAsType(source, R.id.img_tabGameLibrary, "field 'img_tabGameLibrary'", ImageView.class);
    target.img_tabMessage = Utils.findRequiredViewAsType(source, R.id.img_tabMessage, "field 'img_tabMessage'", ImageView.class);
    target.img_tabMine = Utils.findRequiredViewAsType(source, R.id.img_tabMine, "field 'img_tabMine'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv_tabHome = Utils.findRequiredViewAsType(source, R.id.tv_tabHome, "field 'tv_tabHome'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.rl_openJ = Utils.findRequiredViewAsType(source, R.id.rl_openJ, "field 'rl_openJ'", RelativeLayout.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    target.tv_tabGameLibrary = Utils.findRequiredViewAsType(source, R.id.tv_tabGameLibrary, "field 'tv_tabGameLibrary'", TextView.class);
    target.tv_tabMessage = Utils.findRequiredViewAsType(source, R.id.tv_tabMessage, "field 'tv_tabMessage'", TextView.class);
    target.tv_tabMine = Utils.findRequiredViewAsType(source, R.id.tv_tabMine, "field 'tv_tabMine'", TextView.class);
    target.im_zhan = Utils.findRequiredViewAsType(source, R.id.im_zhan, "field 'im_zhan'", ImageView.class);
    // These containers have no field in the activity; only their clicks matter. After one click,
    // DebouncingOnClickListener ignores any debounced click that lands before the main thread runs
    // the re-enable it posted, so a fast double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.ll_tabHome, "method 'onClick'");
    tabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs call the same onClick, which receives the clicked container view to tell
        // them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabGameLibrary, "method 'onClick'");
    tabGameLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabMessage, "method 'onClick'");
    tabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabMine, "method 'onClick'");
    tabMineView = view;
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
    MainActivity target = this.target;
    // Clearing target first means a second call throws here instead of reaching the tab-view lines
    // below, whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tabHome = null;
    target.img_tabGameLibrary = null;
    target.img_tabMessage = null;
    target.img_tabMine = null;
    target.progressBar = null;
    target.tv_tabHome = null;
    target.webView = null;
    target.rl_openJ = null;
    target.ll_yincang = null;
    target.tv_tabGameLibrary = null;
    target.tv_tabMessage = null;
    target.tv_tabMine = null;
    target.im_zhan = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabGameLibraryView.setOnClickListener(null);
    tabGameLibraryView = null;
    tabMessageView.setOnClickListener(null);
    tabMessageView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
  }
}

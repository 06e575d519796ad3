/*
 * Looks up the activity's WebView by id and stores it in the activity's field, then clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run only once; a second call throws.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class NewsWebViewActivity_ViewBinding implements Unbinder {
  public NewsWebViewActivity target;

  @UiThread
  public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes any later unbind fail the check above.
    this.target = null;

    target.webView = null;
  }
}

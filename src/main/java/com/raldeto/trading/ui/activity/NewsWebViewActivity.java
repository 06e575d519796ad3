/*
 * Shows a web page inside the app: the intent's "title" extra sets the title bar, and its
 * "content" extra is loaded as a URL. initView sets the title first, then configures the WebView
 * and starts the load.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;

public class NewsWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_webview;
    }

    @Override
    public void initView() {
        initTitle();
        initWebView();
    }

    private void initTitle() {
        String title = getIntent().getStringExtra("title");
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        Window window = getWindow();
        // Turns on hardware acceleration for this window before the WebView is set up.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        // Saved passwords and saved form data are off, JavaScript is on and zoom is off.
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The "content" extra is passed to loadUrl, so it is treated as an address and not as HTML
        // text.
        String content = getIntent().getStringExtra("content");
        webView.loadUrl(content);
    }
}

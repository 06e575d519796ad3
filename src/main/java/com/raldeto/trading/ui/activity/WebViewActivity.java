/*
 * Shows one of two fixed web pages in a WebView, chosen by the "type" extra that startAction puts
 * in the launch intent, and lets page scripts call back into the activity through an object
 * registered as "raldeto". initView reads the type and runs initWebView before loading, so the
 * user agent, the JavaScript bridge and both clients are in place before the first request. Each
 * load of a page on the built-in pages' host carries the extra request headers from getHeader,
 * while links to other hosts are handed to the system. The page title and load progress drive the
 * activity's title bar and progress bar.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Set from the "type" extra in initView, where "1" and "2" each pick one built-in page and any
     * other value loads nothing.
     */
    public String pageType;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    /**
     * Builds the intent whose "type" extra initView reads to choose the page, and starts it from
     * the caller's context.
     */
    public static void startAction(Context context, String url, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        pageType = getIntent().getStringExtra("type");
        // Matches the 0 to 100 range that WebChromeClient reports in onProgressChanged.
        progressBar.setMax(100);
        /**
         * 初始化web信息
         */
        initWebView();
        // Any value other than "1" or "2" leaves the WebView blank, because no loadUrl runs.
        switch (pageType) {
            case "1":
                webView.loadUrl("https://pages.example/protocol?channel=l5rf", getHeader());
                break;
            case "2":
                webView.loadUrl("https://pages.example/secret?channel=l5rf", getHeader());
                break;
            default:
                break;
        }
    }

    public class JsToJava {
        /**
         * httpurl：跳转链接；only http and https links are opened.
         */
        @JavascriptInterface
        public void openUrl(String httpurl) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(httpurl);
            // The scheme compare ignores case, so "HTTPS" passes, while a "tel:" link, or a string
            // without a scheme (where getScheme gives null), returns here without starting
            // anything.
            if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
                return;
            }
            intent.setData(uri);
            // The system chooses which app handles the ACTION_VIEW intent.
            startActivity(intent);
        }

        /**
         * text：提示语；
         */
        @JavascriptInterface
        public void alert(String text) {
            ToastUitl.showShort(text);
        }

        /**
         * text：提示语；
         */
        @JavascriptInterface
        public void showToast(String text) {
            ToastUitl.showShort(text);
        }

        @JavascriptInterface
        public void alipayapp(String text) {
            DeviceUtil.checkAliPayInstalled(mContext);
        }

        @JavascriptInterface
        public void back() {
            // Both back and closeView close the whole activity rather than stepping back through
            // WebView history.
            finish();
        }

        @JavascriptInterface
        public void closeView() {
            finish();
        }

        @JavascriptInterface
        public String getUserAgent() {

            // Builds the same string that initWebView sets as the user agent, so scripts read the
            // value the server receives.
            return "Android" + "--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();

        }


        /**
         * to_type：跳转类型；
         * to_value: 跳转参数；
         */

        @JavascriptInterface
        public void skipNativeView(String to_type, String to_value) {
            switch (to_type) {
                //月卡
                case "monthly_card":
                    break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void game(String json) {


        }

        @JavascriptInterface
        public void news(String json) {

        }

        @JavascriptInterface
        public void skipAPPView(String viewCode) {
        }
    }


    /**
     * Supplies the headers sent with the first load and with each same-host navigation in
     * shouldOverrideUrlLoading. A new map is built on every call, so the device and app values are
     * read at that moment.
     */
    private Map<String, String> getHeader() {
        Map<String, String> map = new HashMap<>();
        map.put("content-type", "text/html");
        map.put("device-type", "android");
        map.put("device-version", DeviceUtil.getPhoneModel());
        map.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        map.put("app-version", DeviceUtil.getVersion(mContext));
        map.put("Referer", "http://www.portal.example");

        return map;
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Replaces the default user agent entirely with a value such as "Android--brand--model",
        // the same one getUserAgent returns.
        settings.setUserAgentString("Android" + "--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());
        // Pages are always fetched from the network, never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Registered before any loadUrl call, so pages can use the bridge from their first script.
        webView.addJavascriptInterface(new JsToJava(), "raldeto");
        /**
         *  加载进度
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar hides once progress reaches 80, so the last fifth of loading shows
                    // no bar. Below 80 it shows the current value; for example, 45 fills 45 of
                    // 100.
                    if (newProgress >= 80) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);

                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports is shown in the activity's title bar, and the
                // listener passed with it finishes the activity.
                showTitle(title, new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
            }
        });
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Payment URLs are checked first, by substring anywhere in the URL. A match
                // returns true, so the WebView loads nothing.
                if (url.contains("alipay.com") || url.contains("alipays://") ||
                        url.contains("alipayqr://")) {
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // For the pay prefix, a failed app check closes the activity. Otherwise
                    // control falls through to the final return true, so the WebView does not load
                    // that URL either.
                    if (!DeviceUtil.isWeixinAvilible(mContext)) {
                        finish();
                        return true;
                    }

                } else if ("pages.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
                    // Same-host links reload inside the WebView with getHeader's headers, which
                    // the WebView's own navigation would not send.
                    view.loadUrl(url, getHeader());
                } else {
                    // Other sites open outside the app, away from the "raldeto" bridge.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }

                // Every branch returns true, so the WebView never navigates on its own, and each
                // load happens only through the explicit calls above.
                return true;
            }
        });

    }


}

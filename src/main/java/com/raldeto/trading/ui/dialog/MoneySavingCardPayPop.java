/*
 * Bottom popup that shows a gift box purchase page for one game in a WebView and sends its
 * payments to Alipay or WeChat. initView builds the page address from baseUrl, the game id and the
 * stored user id, token and salt, then loads it with getHeader. shouldOverrideUrlLoading opens
 * Alipay links with a view intent and shows an install dialog if that fails, passes WeChat pay
 * links to startPayActivity, and reloads same-host links with the headers. The JsToJava bridge
 * lets page script start an Alipay SDK payment on a pool thread; its result reaches handler, which
 * closes the popup.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.gznb.common.baseapp.BaseApplication;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.activity.GiftDetailActivity;
import com.raldeto.trading.util.DataUtil;
import com.raldeto.trading.util.DeviceUtil;
import com.raldeto.trading.util.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

public class MoneySavingCardPayPop extends BottomPopupView implements View.OnClickListener {


    public RelativeLayout rootLayout;
    public ImageView closeImage;
    public Context context;
    public WebView webView;
    /**
     * Ends in "?" so initView can append the query parameters directly; its host is also the
     * reference for isPageHost.
     */
    public String baseUrl = "https://sys.mall.example/home/giftBoxBuy/index?";
    public static final int RQF_PAY = 1000;
    public WebSettings webSettings;
    public String gameId = "";

    public MoneySavingCardPayPop(@NonNull Context context, String gameId) {
        super(context);
        this.context = context;
        this.gameId = gameId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_money_saving_card_pay;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView must come first, since initEvent sets listeners on the views it finds.
        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.rl:
                dismiss();
                break;
        }
    }

    private void initEvent() {
        rootLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    private void initView() {
        rootLayout = findViewById(R.id.rl);
        closeImage = findViewById(R.id.img_close);
        webView = findViewById(R.id.webview);
        initWebView();
        // With gameId "12", this gives baseUrl followed by game_id=12&uid=…&token=…&salt=… filled
        // with the stored user values, concatenated as they are.
        String url = baseUrl + "game_id=" + gameId + "&uid=" + DataUtil.getUserId(context) + "&token=" + DataUtil.getUserToken(context) + "&salt=" + DataUtil.getUserSalt(context);
        webView.loadUrl(url, getHeader());
    }

    /**
     * True only when the target's host equals baseUrl's host, ignoring case; false if either has
     * no host.
     */
    private boolean isPageHost(String target) {
        String host = Uri.parse(target).getHost();
        String pageHost = Uri.parse(baseUrl).getHost();
        return host != null && pageHost != null && host.equalsIgnoreCase(pageHost);
    }

    private void initWebView() {
        //声明webSettings 子类
        webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //适应屏幕，内容将自动缩放
        webSettings.setUseWideViewPort(true);
        // Pages are always fetched from the network, not from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(15);
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        //图片自动加载
        webSettings.setLoadsImagesAutomatically(true);
        //开启DOM
        webSettings.setDomStorageEnabled(true);
//允许开启定位服务
        webSettings.setGeolocationEnabled(true);
        // Page script reaches JsToJava through the global name raldeto.
        webView.addJavascriptInterface(new JsToJava(), "raldeto");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After loading, lifts any network image block and turns automatic image loading
                // back on if needed.
                webSettings.setBlockNetworkImage(false);
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        // If no app handles this view intent, startActivity throws, and the catch
                        // offers the install dialog instead.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        //未安装支付宝时提示去下载
                        new AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        // Opens the download page in whatever app handles web
                                        // links.
                                        context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    // The link is consumed whether the launch worked or not.
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Without WeChat, a toast is shown and nothing is loaded.
                    if (!DeviceUtil.isWeixinAvilible(context)) {
                        ToastUitl.showShort("请先安装微信客户端");
                        return true;
                    }
                    // The popup closes before the pay app opens.
                    dismiss();
                    startPayActivity(url);
                } else if (isPageHost(url)) {
                    // Same host as baseUrl: the headers, including the token, are sent again.
                    view.loadUrl(url, getHeader());
                } else {
                    view.loadUrl(url);
                }
                // Returning true in every branch keeps the WebView from following any link by
                // itself.
                return true;
            }
        });
        // The mixed content setting exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Builds the intent from an "intent:" or other URI, adds BROWSABLE and clears the component so
     * only browser-capable activities can take it. Unlike BuyAccountNumberPop, a failure is only
     * logged, with no toast.
     */
    private void startPayActivity(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new map on each call. device-type is "2" here, where BuyAccountNumberPop sends
     * "android".
     */
    private Map<String, String> getHeader() {
        Map<String, String> map = new HashMap<>();
        map.put("content-type", "text/html");
        map.put("agent", DeviceUtil.getChannel(BaseApplication.getAppContext()));
        map.put("device-type", "2");
        map.put("device-version", DeviceUtil.getPhoneModel());
        map.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        map.put("app-version", DeviceUtil.getVersion(context));
        map.put("token", DataUtil.getUserToken(context));
        map.put("Referer", "http://www.mall.example");
        return map;
    }

    /**
     * The WebView calls these methods on a background thread, not on the UI thread.
     */
    public class JsToJava {

        /**
         * 去支付
         */
        @JavascriptInterface
        public void alipayapp(String params) {
            // The SDK payment runs only when Alipay is detected; otherwise only a toast is shown.
            if (DeviceUtil.checkAliPayInstalled(context)) {
                payTask(params);
            } else {
                ToastUitl.showShort("请先安装支付宝客户端");
            }
        }

        @JavascriptInterface
        public String getUserAgent() {
            // Gives, for example, "Android--Brand--Model", with "--" between the parts.
            String phoneMsg = "Android" + "--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
            return phoneMsg;
        }
    }

    private void payTask(String pay_params) {
        try {
            // PayTask.pay blocks, so it runs on the pool; the catch below only covers submitting
            // the task.
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    // The popup must have been built with a GiftDetailActivity context, or this
                    // cast throws on the worker thread.
                    GiftDetailActivity ac = (GiftDetailActivity) context;
                    final PayTask task = new PayTask(ac);
                    final String result = task.pay(pay_params, false);
                    Message msg = new Message();
                    msg.what = RQF_PAY;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUitl.showShort("支付失败");
        }
    }

    /**
     * Bound to the Looper of the thread that creates the popup, where the posted pay result is
     * handled.
     */
    public Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case RQF_PAY:
                    String result = (String) msg.obj;
                    if (result == null) {
                        dismiss();
                    } else {
                        //结果形如 resultStatus={...};memo={...}
                        String[] resultinfo = result.split(";");
                        // "resultStatus={42}" yields 42 from between the first "{" and the last
                        // "}"; result needs at least one ";" for the next line's index 1.
                        int resultCode = Integer.parseInt(resultinfo[0].substring(resultinfo[0].indexOf("{") + 1, resultinfo[0].lastIndexOf("}")));
                        String resultStatus = resultinfo[1].substring(resultinfo[1].indexOf("{") + 1, resultinfo[1].lastIndexOf("}"));
                        if (resultCode == 9000) {
                            dismiss();
                        } else {
                            dismiss();
                        }
                    }
                    // Runs on every path through this case, so each pay result closes the popup.
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

}

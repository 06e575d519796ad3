/*
 * Robolectric tests for the Mine tab, fragments[3] of MainActivity. The first test checks the
 * logged-out state, then logs in. It grants a voucher by calling Api directly, re-enters the tab
 * to see the badge, and logs out from a separately built AccountSafeActivity. The second test
 * fills the cache dir and clears it. It then follows the about, agreement and privacy rows,
 * including how WebViewActivity routes page links and links from its JavaScript bridge. Setup and
 * teardown match the game-library tests: "sp_show_agreement" is written before launch, and every
 * started controller is destroyed after the main looper is idled.
 */
package com.raldeto.trading.ui.fragment;

import static com.raldeto.trading.ui.activity.MainActivityTest.body;
import static com.raldeto.trading.ui.activity.MainActivityTest.call;
import static com.raldeto.trading.ui.activity.MainActivityTest.click;
import static com.raldeto.trading.ui.activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.ui.activity.AboutActivity;
import com.raldeto.trading.ui.activity.AccountSafeActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.MyAccountNumberActivity;
import com.raldeto.trading.ui.activity.MyGiftActivity;
import com.raldeto.trading.ui.activity.MyVoucherActivity;
import com.raldeto.trading.ui.activity.WebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void agreed() {
        SPUtils.setSharedBooleanData(app, "sp_show_agreement", false);
    }

    @After
    public void finish() {
        // ButterKnife re-arms its clicks (a static flag) from the main looper: let it before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Clicks the row, then checks the next started activity. Because getNextStartedActivity
     * removes what it returns, each call checks only the launch its own click made. A click that
     * starts nothing makes the call return null, and the test fails.
     */
    private static void opens(MainActivity activity, int row, Class<?> screen) {
        click(activity.findViewById(row));
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginShowsPhoneAndTheVoucherBadgeOnReturn() throws Exception {
        MainActivity activity = start(started);
        click(activity.findViewById(R.id.ll_tabMine));
        MineFragment mine = (MineFragment) activity.fragments[3];
        // Logged out: the phone label shows 未登录 and the voucher badge is hidden.
        assertEquals("未登录", mine.tvPhoneText.getText().toString());
        assertEquals(View.GONE, mine.djj_num.getVisibility());
        // While logged out, each of the four account rows must send the user to LoginActivity.
        for (int row : new int[]{R.id.account_parent, R.id.ll_my_djj, R.id.ll_my_game, R.id.ll_my_hope}) {
            opens(activity, row, LoginActivity.class);
        }

        String mobile = TestSupport.freshMobile();
        // The label takes the new number without a tab switch, and the badge stays hidden until a
        // voucher is claimed below.
        TestSupport.logIn(mobile);
        assertEquals(mobile, mine.tvPhoneText.getText().toString());
        assertEquals(View.GONE, mine.djj_num.getVisibility());

        // Real-name details are sent first, and then voucher 201 is claimed, both straight through
        // Api rather than through any screen.
        call(Api.getDefault().realAuth(body("idNum", "110101199001011234", "realName", "张三")));
        call(Api.getDefault().receive(body("voucher_id", "201", null, null)));
        // The badge is checked only after leaving and re-entering the tab. It turns visible after
        // a load, hence the wait.
        click(activity.findViewById(R.id.ll_tabHome));
        click(activity.findViewById(R.id.ll_tabMine));
        TestSupport.idleUntil("the voucher count", () -> mine.djj_num.getVisibility() == View.VISIBLE);
        assertEquals("1", mine.djj_num.getText().toString());

        // Once logged in, the same four rows open their own screens instead of LoginActivity.
        opens(activity, R.id.account_parent, AccountSafeActivity.class);
        opens(activity, R.id.ll_my_djj, MyVoucherActivity.class);
        opens(activity, R.id.ll_my_game, MyGiftActivity.class);
        opens(activity, R.id.ll_my_hope, MyAccountNumberActivity.class);

        // Logging out in another activity clears the first activity's Mine tab right after the
        // click, with no tab switch or wait.
        click(Robolectric.buildActivity(AccountSafeActivity.class).setup().get().findViewById(R.id.login_out_btn));
        assertEquals("未登录", mine.tvPhoneText.getText().toString());
        assertEquals(View.GONE, mine.djj_num.getVisibility());
    }

    @Test
    public void clearCacheEmptiesItAndRowsOpenTheirPages() throws Exception {
        MainActivity activity = start(started);
        TestSupport.idleFor(500);
        // A 4096-byte file in a subfolder of the cache dir is written before the tab opens, so the
        // shown size cannot be "0B".
        File junk = new File(app.getCacheDir(), "junk/a.bin");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[4096]);
        click(activity.findViewById(R.id.ll_tabMine));
        MineFragment mine = (MineFragment) activity.fragments[3];
        assertNotEquals("0B", mine.tv_cache.getText().toString());

        click(activity.findViewById(R.id.ll_clearCache));
        // Clearing removes nested files too, and the label reads "0B" right after the click.
        assertFalse(junk.exists());
        assertEquals("0B", mine.tv_cache.getText().toString());

        opens(activity, R.id.ll_about, AboutActivity.class);
        click(activity.findViewById(R.id.ll_user_agreement));
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The agreement row's intent is fed into a new WebViewActivity to see which URL it loads.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://pages.example/protocol?channel=l5rf", shadowOf(web.webView).getLastLoadedUrl());
        // links to the same site stay in the view; other sites, and the bridge's web links, open outside
        web.webView.getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://pages.example/secret");
        web.webView.getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://news.example/a.html");
        // Only the same-site link was loaded in the view. The other-site link loaded nothing there
        // and started an activity whose data is that URL.
        assertEquals("https://pages.example/secret", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("https://news.example/a.html", shadowOf(web).getNextStartedActivity().getDataString());
        // The bridge is registered under the name "raldeto". The next started activity after both
        // openUrl calls is the https one, so the tel: link started nothing.
        WebViewActivity.JsToJava bridge = (WebViewActivity.JsToJava) shadowOf(web.webView).getJavascriptInterface("raldeto");
        bridge.openUrl("tel:10086");
        bridge.openUrl("https://news.example/b.html");
        assertEquals("https://news.example/b.html", shadowOf(web).getNextStartedActivity().getDataString());
        click(activity.findViewById(R.id.ll_user_privacy));
        // The privacy row opens its page with the extra "type" set to "2".
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }
}

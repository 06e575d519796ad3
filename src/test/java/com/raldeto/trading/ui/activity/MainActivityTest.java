/*
 * Robolectric tests drive the launcher activity against the backend and check tabs, the agreement
 * pop, the jump-open page and the account tab's list, clipboard, toasts and started intents.
 * start() waits for the version reply before returning, and each controller it builds goes into
 * `started` so finish() can tear it down after idling the main looper. Tests that need data sign
 * in a fresh mobile through TestSupport and make real-name checks and claims before launching,
 * because the activity reads that server state when it opens. The public static helpers are shared
 * with other test classes; MyListsTest reuses claimAccounts.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.ui.dialog.PrivacyPolicyPop;
import com.raldeto.trading.ui.fragment.GameLibraryFragment;
import com.raldeto.trading.ui.fragment.MineFragment;
import com.raldeto.trading.ui.fragment.NewMessageFragment;
import com.raldeto.trading.ui.fragment.WelfareFragment;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built through start() lands here, including both launches in one test, so
     * finish() can pause, stop and destroy each of them in lifecycle order.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Starts the launcher and waits until appVersion's answer takes the placeholder away. */
    public static MainActivity start(List<ActivityController<MainActivity>> started) throws Exception {
        TestSupport.awaitBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        MainActivity activity = controller.get();
        // idleUntil keeps running the looper until im_zhan is GONE, which is the sign that the
        // version reply was handled; returning earlier would leave the placeholder over the screen
        // being tested.
        TestSupport.idleUntil("the version answer", () -> activity.im_zhan.getVisibility() == View.GONE);
        return activity;
    }

    /** A click, then the main looper runs on (debounced listeners re-arm, layouts happen). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static View topView(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content frame is the most recently attached view, so a pop added
        // over the layout is returned; with no pop it is the activity's own layout.
        return content.getChildAt(content.getChildCount() - 1);
    }

    public static <T> T call(io.reactivex.Observable<BaseResponse<T>> request) {
        // blockingFirst waits on the calling thread, so callers get the data synchronously; any
        // code but 200 fails with the server's msg as the assertion message.
        BaseResponse<T> response = request.blockingFirst();
        assertEquals(response.msg, 200, response.code);
        return response.data;
    }

    public static RequestBody body(String key, String value, String key2, String value2) throws Exception {
        JSONObject json = new JSONObject().put(key, value);
        // A null key2 gives a one-field body, as claimAccounts sends with only "id".
        if (key2 != null) {
            json.put(key2, value2);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    /** Claims first-charge accounts for the signed-in user from whichever games still have one; their game names. */
    public static List<String> claimAccounts(int count) throws Exception {
        List<String> names = new ArrayList<>();
        // Games are tried in this fixed order; a game whose accounts are used up answers with a
        // non-empty err and is skipped.
        for (String game : new String[]{"5005", "5001", "5007", "5006", "5004", "5002"}) {
            ReceiveAccountNumberBean got = call(Api.getDefault().receiveAccountNumber(body("id", game, null, null)));
            // Only claims with an empty err are recorded, and the loop stops as soon as the list
            // reaches count; for count 2 it stops at the second game that still had an account.
            if (got.getErr().isEmpty() && names.add(got.getGameName()) && names.size() == count) {
                break;
            }
        }
        // Running out of games before count is reached fails here instead of returning a shorter
        // list.
        assertEquals(count, names.size());
        return names;
    }

    @After
    public void finish() {
        // ButterKnife re-arms its clicks (a static flag) from the main looper: let it before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsShowOneFragmentAndColourTheChosenTab() throws Exception {
        SPUtils.setSharedBooleanData(app, "sp_show_agreement", false);
        MainActivity activity = start(started);
        // Visible ll_yincang with rl_openJ gone is the normal tab layout, the opposite of the
        // jump-open case below.
        assertEquals(View.VISIBLE, activity.ll_yincang.getVisibility());
        assertEquals(View.GONE, activity.rl_openJ.getVisibility());
        assertFalse(topView(activity) instanceof PrivacyPolicyPop);

        int[] tabs = {R.id.ll_tabHome, R.id.ll_tabGameLibrary, R.id.ll_tabMessage, R.id.ll_tabMine};
        Class<?>[] shown = {WelfareFragment.class, GameLibraryFragment.class, NewMessageFragment.class, MineFragment.class};
        View[] texts = {activity.tv_tabHome, activity.tv_tabGameLibrary, activity.tv_tabMessage, activity.tv_tabMine};
        int selected = app.getResources().getColor(R.color.color_main);
        // The tabs are visited out of order, so each click leaves a different previously chosen
        // tab, and the last click returns to home.
        for (int t : new int[]{3, 1, 2, 0}) {
            click(activity.findViewById(tabs[t]));
            List<Fragment> visible = new ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    visible.add(f);
                }
            }
            // Exactly one fragment may be visible after a switch, so the previous tab's fragment
            // has to be hidden, not just covered.
            assertEquals(1, visible.size());
            assertTrue(shown[t].isInstance(visible.get(0)));
            for (int i = 0; i < texts.length; i++) {
                // Only the chosen tab's text may carry color_main; each of the other three must
                // differ from it.
                assertEquals(i == t, ((android.widget.TextView) texts[i]).getCurrentTextColor() == selected);
            }
        }
    }

    @Test
    public void firstLaunchAsksForTheAgreementUntilAgreed() throws Exception {
        // No agreement preference is stored, so the pop is the top view; the cast fails if it is
        // not.
        MainActivity activity = start(started);
        PrivacyPolicyPop pop = (PrivacyPolicyPop) topView(activity);
        // neither Back nor a tap on the shade closes it
        activity.onBackPressed();
        click(pop);
        assertTrue(pop.isAttachedToWindow());
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.tv_privacyPolicy));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The privacy link opens WebViewActivity with type "2".
        assertEquals("2", web.getStringExtra("type"));

        click(activity.findViewById(R.id.tv_confirm));
        // Confirming without ticking img_isAagre only shows the reminder toast: the preference
        // still reads as true (show again) and the pop stays attached.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请认真仔细阅读并已经同意"));
        assertTrue(SPUtils.getSharedBooleanData(app, "sp_show_agreement", true));
        assertTrue(pop.isAttachedToWindow());

        // With the box ticked, confirm stores false and removes the pop.
        click(activity.findViewById(R.id.img_isAagre));
        click(activity.findViewById(R.id.tv_confirm));
        assertFalse(SPUtils.getSharedBooleanData(app, "sp_show_agreement", true));
        assertFalse(pop.isAttachedToWindow());

        // logging out clears the preferences but keeps the agreement
        DataUtil.clearData(app);
        // The second launch after clearData must not show the pop again.
        assertFalse(topView(start(started)) instanceof PrivacyPolicyPop);
    }

    @Test
    public void jumpOpenShowsTheServersPageInsteadOfTheTabs() throws Exception {
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "h5");
        // The channel meta-data is written into the shadow package info before start(), because
        // the activity reads it while opening and the "h5" value switches it to the servers page.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        MainActivity activity = start(started);

        assertEquals(View.GONE, activity.ll_yincang.getVisibility());
        assertEquals(View.VISIBLE, activity.rl_openJ.getVisibility());
        // The web view has loaded the news page ending in /news/1.html instead of the tabs
        // showing.
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith("/news/1.html"));
    }

    @Test
    public void accountTabFollowsClaimsSignOutAndSignIn() throws Exception {
        String mobile = TestSupport.freshMobile();
        TestSupport.logIn(mobile);
        // The callback is ignored; the wait polls the stored user bean until the real-name flag
        // turns true.
        DataRequestUtil.getInstance(app).realAuth("110101199001011234", "张三", obj -> { });
        TestSupport.idleUntil("the real-name check", () -> DataUtil.getUserBean(app).isIsAuth());
        MainActivity activity = start(started);
        click(activity.findViewById(R.id.ll_tabMessage));
        NewMessageFragment accounts = (NewMessageFragment) activity.currentFragment;
        // A fresh user has no accounts, so the list's srl is hidden in favour of the empty view.
        TestSupport.idleUntil("the empty view", () -> accounts.srl.getVisibility() == View.GONE);

        // a first-charge account claimed on the game's page is listed without a manual refresh
        Intent in = new Intent().putExtra("gameId", "1002").putExtra("gameName", "");
        // The game page for id "1002" must finish loading giftDetail before its claim row can be
        // clicked.
        GiftDetailActivity game = Robolectric.buildActivity(GiftDetailActivity.class, in).setup().get();
        TestSupport.idleUntil("the game detail", () -> game.giftDetail != null);
        click(game.findViewById(R.id.ll_freeGetAccountNumber));
        TestSupport.idleUntil("the claimed account", () -> accounts.srl.getVisibility() == View.VISIBLE);
        // The claimed account shows up first in the already open fragment.
        assertEquals("三国战纪", accounts.adapter.getData().get(0).getGame_name());

        // signed out, none of that user's rows shows; signed in again, they are back
        click(Robolectric.buildActivity(AccountSafeActivity.class).setup().get().findViewById(R.id.login_out_btn));
        TestSupport.idleUntil("the empty view", () -> accounts.srl.getVisibility() == View.GONE);
        TestSupport.logIn(mobile);
        TestSupport.idleUntil("the user's accounts", () -> accounts.srl.getVisibility() == View.VISIBLE);
    }

    @Test
    public void goMessageSearchesTheGameOnTheAccountTab() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        // Real-name verification goes straight through the API, blocking, so the claims that
        // follow are allowed.
        call(Api.getDefault().realAuth(body("idNum", "110101199001011234", "realName", "张三")));
        // Two accounts are claimed so that the search has a row to filter out.
        List<String> names = claimAccounts(2);
        MainActivity activity = start(started);

        // Posting the second game's name under the "go_message" tag switches to the account tab
        // and puts the name into its search box.
        EventBus.getDefault().post(names.get(1), "go_message");
        NewMessageFragment fragment = (NewMessageFragment) activity.currentFragment;
        assertTrue(fragment.isVisible());
        assertEquals(names.get(1), fragment.homeSearchEdit.getText().toString());
        TestSupport.idleUntil("the account centre list", () -> fragment.adapter.getData().size() == 1);
        // After the list shrinks to one row, 300 ms more confirms that no later reload changes it.
        TestSupport.idleFor(300);
        List<MyGiftBean.ItemsBeanX> rows = fragment.adapter.getData();
        assertEquals(1, rows.size());
        assertEquals(names.get(1), rows.get(0).getGame_name());

        // tv_fuzhi2 in the first row copies that account's password to the clipboard.
        click(fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_fuzhi2));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rows.get(0).getGame_password(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the WeChat customer-service row, with no WeChat installed
        assertEquals("xingchen_kefu", fragment.tvWeixin.getText().toString());
        click(fragment.llMrrw);
        assertEquals("请先安装微信客户端后重试", ShadowToast.getTextOfLatestToast());
        // Without the app installed, the row only shows the toast and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The search is cleared so the shared failed-load check runs on the unfiltered list.
        fragment.homeSearchEdit.setText("");
        TestSupport.failedLoadsKeepTheRows(fragment.srl, fragment.pagination, fragment.adapter);
    }

    @Test
    public void customerServiceRowWorksBeforeTheAccountCentreAnswers() throws Exception {
        MainActivity activity = start(started);
        // The network goes offline before the tab opens, so the account-centre request fails; the
        // finally block restores it even if a click throws, and the row must still show its toast.
        TestSupport.offline(true);
        try {
            click(activity.findViewById(R.id.ll_tabMessage));
            click(((NewMessageFragment) activity.currentFragment).llMrrw);
        } finally {
            TestSupport.offline(false);
        }
        assertEquals("请先安装微信客户端后重试", ShadowToast.getTextOfLatestToast());
    }
}

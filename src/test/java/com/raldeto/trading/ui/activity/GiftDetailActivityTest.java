/*
 * Robolectric tests for the game detail screen and the screens it leads to, run against the
 * backend. Before each test, backend() waits for the server and turns ButterKnife's static click
 * debounce back on; clicksOn also runs after each test. open() builds GiftDetailActivity with a
 * gameId, an empty gameName and an optional type, waits until giftDetail is loaded and lets frames
 * pass. Small helpers read texts, recycler rows by adapter position, the class of the next started
 * activity and the clipboard. Claim tests first sign in a fresh number that passes the real-name
 * check. Because accounts and codes on the server run out, they scan GAMES for a game that still
 * has stock.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.ui.fragment.NewMessageFragment;
import com.raldeto.trading.ui.widget.video.VodControlView;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The game detail screen, its claims (account, gift pack, voucher), extra welfare and customer service. */
@RunWith(RobolectricTestRunner.class)
public class GiftDetailActivityTest {
    /**
     * Claim tests scan games in this order; 1003 is left out because a test expects its
     * first-charge accounts to be gone.
     */
    private static final String[] GAMES = {"1005", "1001", "1006", "1007", "1002", "1004"};
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() throws Exception {
        TestSupport.awaitBackend();
        clicksOn();
    }

    /** ButterKnife's click debounce is static; its re-enable post is lost when a test ends right after a click. */
    @After
    public void clicksOn() throws Exception {
        // The static "enabled" flag is set by reflection; setBoolean takes null because the field
        // is static.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets the clock run so frames (layout, click debounce) pass. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private GiftDetailActivity open(String id, String type) {
        // gameName is left empty; the shown name comes from the loaded detail.
        Intent intent = new Intent(app, GiftDetailActivity.class).putExtra("gameId", id).putExtra("gameName", "");
        // Without "type" the id is looked up as the screen's own game id; with it, the platform id
        // is used, as the header test shows.
        if (type != null) {
            intent.putExtra("type", type);
        }
        GiftDetailActivity activity = Robolectric.buildActivity(GiftDetailActivity.class, intent).setup().get();
        // giftDetail is set when the detail request succeeds, so this waits for the first
        // response.
        TestSupport.idleUntil("the game detail", () -> activity.giftDetail != null);
        settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so open()
        // settles before rows are read.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    private static Class<?> nextStarted(Activity activity) throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the recorded intent, so each call sees only starts made
        // since the last one; null means nothing started.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void logInVerified() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        // The callback is ignored; the wait instead watches the stored user until its auth flag
        // turns true.
        DataRequestUtil.getInstance(app).realAuth("110101199001011234", "张三", obj -> { });
        TestSupport.idleUntil("the real-name check", () -> DataUtil.getUserBean(app).isIsAuth());
    }

    @Test
    public void detailShowsHeaderTabsAndScreenshots() {
        GiftDetailActivity activity = open("1001", null);

        assertEquals("青云问道", text(activity, R.id.game_name));
        assertEquals("0.1折", text(activity, R.id.tv_remark));
        // The tags are joined with a space after each one, so the text ends in a space.
        assertEquals("角色扮演 仙侠修真 ", text(activity, R.id.game_intro));
        assertEquals(View.GONE, activity.introText.getVisibility());
        assertEquals(3, activity.ll_welfare.getChildCount());
        assertEquals("每日648", ((TextView) activity.ll_welfare.getChildAt(1)).getText().toString());
        // Game 1001 shows the still cover instead of the video view; game 1006 in the video test
        // is the reverse.
        assertEquals(View.VISIBLE, activity.iv_video.getVisibility());
        assertEquals(View.GONE, activity.mVideoView.getVisibility());
        assertEquals("一键领取首充号", text(activity, R.id.tv_freeGetAccountNumber));

        RecyclerView gifts = activity.giftFragment.recyclerView;
        assertEquals("新手礼包", rowText(gifts, 0, R.id.tv_game_name));
        assertEquals("坐骑碎片x10，经验丹x50", rowText(gifts, 1, R.id.tv_gametype));
        RecyclerView vouchers = activity.voucherFragment.recyclerView;
        assertEquals("10", rowText(vouchers, 0, R.id.tv_jine));
        assertEquals("任意金额", rowText(vouchers, 0, R.id.tv_manjj));
        assertEquals("满100元可用", rowText(vouchers, 1, R.id.tv_manjj));
        assertEquals("仅限《青云问道》充值使用", rowText(vouchers, 1, R.id.tv_gametype));

        // The two tabs switch the pager to page 1 and back to 0. The settle between the clicks
        // lets the debounce re-enable, or the second click would be ignored.
        activity.findViewById(R.id.pl_parent).performClick();
        assertEquals(1, activity.viewPage.getCurrentItem());
        settle();
        activity.findViewById(R.id.game_info_parent).performClick();
        assertEquals(0, activity.viewPage.getCurrentItem());

        // The screenshot list holds one strip whose 3 children are the pictures; tapping one opens
        // a preview dialog.
        ViewGroup strip = (ViewGroup) activity.picsListView.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        strip.getChildAt(1).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());

        // the "type" form asks by the platform's game id; an introduction replaces the welfare labels
        GiftDetailActivity byPlatformId = open("5002", "1");
        assertEquals("三国战纪", text(byPlatformId, R.id.game_name));
        assertEquals("经典三国卡牌策略，百名武将自由搭配。", text(byPlatformId, R.id.intro_text));
        assertEquals(View.GONE, byPlatformId.ll_welfare.getVisibility());
        assertEquals(View.GONE, byPlatformId.tv_remark.getVisibility());

        // a game with no introduction and no description at all still shows
        activity.giftDetail.getGame_info().setGame_desc(null);
        activity.GiftDetailSuccess(activity.giftDetail);
        assertEquals(View.VISIBLE, activity.ll_welfare.getVisibility());
    }

    @Test
    public void videoStartsMutedAndKeepsTheMuteChoice() {
        // Every source reports a 10-second duration so the shadow media player can prepare and the
        // video view shows.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        GiftDetailActivity activity = open("1006", null);
        assertEquals(View.VISIBLE, activity.mVideoView.getVisibility());
        assertEquals(View.GONE, activity.iv_video.getVisibility());
        assertTrue(activity.mVideoView.isMute());

        // Unmuting writes false under the shared-preference key, and a newly opened screen reads
        // it and starts unmuted.
        VodControlView.iv_yinliang.performClick();
        assertFalse(activity.mVideoView.isMute());
        assertFalse(SPUtils.getSharedBooleanData(app, "sp_key_first_new_gamemec", true));
        assertFalse(open("1006", null).mVideoView.isMute());
    }

    @Test
    public void claimsAskForLoginThenRealName() throws Exception {
        GiftDetailActivity activity = open("1001", null);
        // The three claim entry points: the first-charge account button, the first gift pack row
        // and the first voucher row.
        View[] claims = {activity.findViewById(R.id.ll_freeGetAccountNumber),
                row(activity.giftFragment.recyclerView, 0, R.id.stv_lq),
                row(activity.voucherFragment.recyclerView, 0, R.id.tv_lingqu)};
        for (View claim : claims) {
            claim.performClick();
            // Settling between claims lets the click debounce re-enable.
            settle();
            assertEquals(LoginActivity.class, nextStarted(activity));
        }

        TestSupport.logIn(TestSupport.freshMobile());
        for (View claim : claims) {
            claim.performClick();
            settle();
            // Logged in but not verified, each claim leads to the real-name screen instead of
            // login.
            assertEquals(RealNameAuthenticationActivity.class, nextStarted(activity));
        }
    }

    @Test
    public void claimAccountShowsItThenLeadsToTheMessageTab() throws Exception {
        logInVerified();
        // MainActivity is built first so that finishing the detail screen later lands on it and
        // its message tab can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // a game whose first-charge accounts are all gone answers with an error text
        GiftDetailActivity none = open("1003", null);
        none.findViewById(R.id.ll_freeGetAccountNumber).performClick();
        // A tv_confirm view means a tips popup has opened, here carrying the server's error text;
        // the button label stays unchanged.
        TestSupport.idleUntil("the claim popup", () -> none.findViewById(R.id.tv_confirm) != null);
        assertEquals("温馨提示", text(none, R.id.tv_title));
        assertEquals("该游戏的首充号已被领完，请稍后再试", text(none, R.id.tv_content));
        assertEquals("一键领取首充号", text(none, R.id.tv_freeGetAccountNumber));

        GiftDetailActivity activity = null;
        for (String game : GAMES) {
            GiftDetailActivity a = open(game, null);
            a.findViewById(R.id.ll_freeGetAccountNumber).performClick();
            // A game either answers with the error popup (tv_confirm) or with the account popup
            // (tv_pwd); the loop stops at the first account handed out.
            TestSupport.idleUntil("the claim popup", () -> a.findViewById(R.id.tv_confirm) != null || a.findViewById(R.id.tv_pwd) != null);
            if (a.findViewById(R.id.tv_pwd) != null) {
                activity = a;
                break;
            }
        }
        assertNotNull("no first-charge account left", activity);
        String name = activity.giftDetail.getGame_info().getGame_name();
        assertEquals("领号成功", text(activity, R.id.tv_title));
        assertEquals(name, text(activity, R.id.tv_gameName));
        assertTrue(text(activity, R.id.tv_accountNumber).matches("账号：\\w+"));
        assertTrue(text(activity, R.id.tv_pwd).matches("密码：\\w+"));
        activity.findViewById(R.id.tv_copyPwd).performClick();
        // substring(3) drops the 3-character password label, because the copy button puts only the
        // password on the clipboard.
        assertEquals(text(activity, R.id.tv_pwd).substring(3), clip());
        assertEquals("查看账号", text(activity, R.id.tv_freeGetAccountNumber));
        GiftDetailActivity claimed = activity;
        // After a claim the detail marks the account as already held, and the button label changes
        // to "view account".
        TestSupport.idleUntil("the claimed state", () -> claimed.giftDetail.getAlreadyHad() == 1);

        settle();
        // With the account held, the same button closes the detail and switches MainActivity to
        // NewMessageFragment with the game name in its search box.
        activity.findViewById(R.id.ll_freeGetAccountNumber).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(main.currentFragment instanceof NewMessageFragment);
        assertEquals(name, ((NewMessageFragment) main.currentFragment).homeSearchEdit.getText().toString());
    }

    /** Opens the games in turn until one has a gift pack with codes left; returns its row. */
    private Object[] packWithCodes(GiftDetailActivity[] opened) {
        for (String game : GAMES) {
            GiftDetailActivity a = open(game, null);
            List<GiftDetailBean.GameInfoBean.GiftBagListBean> packs = a.giftDetail.getGame_info().getGift_bag_list();
            for (int i = 0; i < packs.size(); i++) {
                if (Integer.parseInt(packs.get(i).getSurplus_num()) > 0) {
                    opened[0] = a;
                    return new Object[]{packs.get(i), i};
                }
            }
        }
        throw new AssertionError("no gift codes left");
    }

    @Test
    public void claimGiftPackShowsItsCode() throws Exception {
        logInVerified();
        GiftDetailActivity[] opened = {null};
        Object[] found = packWithCodes(opened);
        GiftDetailActivity activity = opened[0];
        GiftDetailBean.GameInfoBean.GiftBagListBean pack = (GiftDetailBean.GameInfoBean.GiftBagListBean) found[0];
        View button = row(activity.giftFragment.recyclerView, (int) found[1], R.id.stv_lq);

        button.performClick();
        TestSupport.idleUntil("the gift popup", () -> activity.findViewById(R.id.tv_lbm) != null);
        assertEquals("礼包领取成功", text(activity, R.id.tv_title));
        // The code matches word-dash-word, and substring(4) drops the 4-character code label
        // before comparing with the clipboard.
        assertTrue(text(activity, R.id.tv_lbm).matches("礼包码：\\w+-\\w+"));
        activity.findViewById(R.id.tv_copylbm).performClick();
        assertEquals(text(activity, R.id.tv_lbm).substring(4), clip());
        assertEquals("礼包已存入该账号！", text(activity, R.id.tv_coupon));
        // Claiming flips the pack's received flag in the bean the screen holds.
        assertTrue(pack.getIs_received());

        activity.findViewById(R.id.img_dismiss).performClick();
        // Dismissing removes the popup, so its views can no longer be found.
        assertNull(activity.findViewById(R.id.tv_lbm));
        settle();
        button.performClick();
        settle();
        // A second claim only shows a toast, with no new popup.
        assertEquals("该礼包已领取过，请前往账号中心查看", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.tv_lbm));
    }

    @Test
    public void claimVoucherMarksItClaimed() throws Exception {
        logInVerified();
        GiftDetailActivity activity = open("1001", null);
        GiftDetailBean.VoucherslistBean voucher = activity.giftDetail.getVoucherslist().get(0);
        View button = row(activity.voucherFragment.recyclerView, 0, R.id.tv_lingqu);

        button.performClick();
        TestSupport.idleUntil("the voucher popup", () -> activity.findViewById(R.id.tv_coupon) != null);
        assertEquals("代金券领取成功", text(activity, R.id.tv_title));
        assertEquals("代金券已存入该账号！", text(activity, R.id.tv_coupon));
        // The voucher popup reuses the gift layout but hides the code row.
        assertEquals(View.GONE, activity.findViewById(R.id.sll_lbm).getVisibility());
        // The voucher bean is marked claimed locally; a freshly opened detail then shows the
        // server has stored it too.
        assertEquals(1, voucher.getIs_received());

        settle();
        button.performClick();
        settle();
        assertEquals("该代金券已领取过，请前往账号中心查看", ShadowToast.getTextOfLatestToast());
        // the server keeps it: a fresh detail shows it claimed
        assertEquals(1, open("1001", null).giftDetail.getVoucherslist().get(0).getIs_received());
    }

    @Test
    public void extraWelfareShowsSheetOrToast() {
        GiftDetailActivity activity = open("1001", null);
        activity.findViewById(R.id.rl_receiveExtraWelfare).performClick();
        // Game 1001 has welfare text, shown in a sheet that ll_guanbi closes; game 1004 has none,
        // so only a toast appears.
        assertEquals("每日登录领648元宝，累计充值返利50%，联系客服申请。", text(activity, R.id.fuli_info));
        activity.findViewById(R.id.ll_guanbi).performClick();
        assertNull(activity.findViewById(R.id.fuli_info));

        GiftDetailActivity none = open("1004", null);
        none.findViewById(R.id.rl_receiveExtraWelfare).performClick();
        assertEquals("暂无福利", ShadowToast.getTextOfLatestToast());
        assertNull(none.findViewById(R.id.fuli_info));
    }

    @Test
    public void customerServiceShowsTheServiceWeChat() throws Exception {
        GiftDetailActivity activity = open("1001", null);
        activity.findViewById(R.id.game_service_btn).performClick();
        assertEquals(CustomerServiceActivity.class, nextStarted(activity));

        // The button only records the start, so the service screen is built directly and waited on
        // until its popup shows the WeChat id.
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        TestSupport.idleUntil("the service popup", () -> service.findViewById(R.id.tv_weixin) != null
                && text(service, R.id.tv_weixin).contains("xingchen_kefu"));
        // Page 0 of the service screen's pager is a NewMessageFragment.
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) service.viewPage.getAdapter()).getItem(0) instanceof NewMessageFragment);
        service.findViewById(R.id.tv_goback).performClick();
        assertTrue(service.isFinishing());
    }

    @Test
    public void standAloneListsShowWhatTheyAreGiven() {
        Object[] detail = {null};
        // Loads the detail through DataRequestUtil with no type, the same request the detail
        // screen makes.
        DataRequestUtil.getInstance(app).GiftDetailData("1001", null, d -> detail[0] = d);
        TestSupport.idleUntil("the game detail", () -> detail[0] != null);
        GiftDetailBean bean = (GiftDetailBean) detail[0];

        // DetailGiftFragment.startAction starts DetailGiftActivity with the list and index 0 from
        // the application context.
        DetailGiftFragment.startAction(app, bean.getGame_info().getGift_bag_list(), 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailGiftActivity.class.getName(), started.getComponent().getClassName());
        DetailGiftActivity gifts = Robolectric.buildActivity(DetailGiftActivity.class, started).setup().get();
        settle();
        assertEquals("礼包", text(gifts, R.id.common_title_text));
        assertEquals("VIP礼包", rowText(gifts.recyclerView, 1, R.id.tv_game_name));

        // The voucher list goes in as a Serializable extra under "voucherslistBean"; the cast
        // picks the matching putExtra overload.
        DetailVoucherActivity vouchers = Robolectric.buildActivity(DetailVoucherActivity.class, new Intent(app, DetailVoucherActivity.class)
                .putExtra("voucherslistBean", (java.io.Serializable) bean.getVoucherslist())).setup().get();
        settle();
        assertEquals("代金券", text(vouchers, R.id.common_title_text));
        assertEquals("满100元可用", rowText(vouchers.recyclerView, 1, R.id.tv_manjj));
        vouchers.findViewById(R.id.common_title_back).performClick();
        assertTrue(vouchers.isFinishing());

        // without a list: the empty state
        DetailGiftActivity empty = Robolectric.buildActivity(DetailGiftActivity.class).setup().get();
        assertFalse(empty.recyclerView.isShown());
    }
}

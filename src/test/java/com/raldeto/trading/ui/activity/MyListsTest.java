/*
 * Tests of the signed-in user's own lists: each test signs in a fresh mobile, usually real-name
 * verified, claims items through the app's DataRequestUtil or presenter, then builds the list
 * activity and waits for its adapter to reach the expected size. Async callbacks write into
 * one-element arrays that idleUntil polls, since a lambda cannot assign a local variable. Claims
 * draw on shared backend stock, so the helpers walk GAMES in order and skip games with nothing
 * left. layout() gives a RecyclerView a fixed size so view holders exist before rows are looked
 * up.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.contract.GiftDetailContract;
import com.raldeto.trading.presenter.GiftDetailPresenter;
import com.raldeto.trading.ui.fragment.MyAllGameFragment;
import com.raldeto.trading.ui.fragment.MyVoucherExpiredFragment;
import com.raldeto.trading.ui.fragment.MyVoucherUsableFragment;
import com.raldeto.trading.util.DataRequestUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My gift packs, accounts, vouchers and games, filled by claims made through the app's own requests. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    /**
     * Game ids tried in this order by claimGifts and by the account claim test.
     */
    private static final String[] GAMES = {"1007", "1006", "1005", "1004", "1003", "1002", "1001"};
    private final Context app = RuntimeEnvironment.getApplication();

    private void logInVerified() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        boolean[] done = {false};
        // Each claim below needs a verified user, so the test waits for this callback before going
        // on.
        DataRequestUtil.getInstance(app).realAuth("110101199003071234", "张三", d -> done[0] = true);
        TestSupport.idleUntil("the real-name check", () -> done[0]);
    }

    /** Claims one pack with codes left in each of `count` games; returns {game name, code} pairs. */
    private List<String[]> claimGifts(int count) {
        List<String[]> got = new ArrayList<>();
        for (String game : GAMES) {
            Object[] detail = {null};
            DataRequestUtil.getInstance(app).GiftDetailData(game, null, d -> detail[0] = d);
            TestSupport.idleUntil("the game detail", () -> detail[0] != null);
            GiftDetailBean.GameInfoBean info = ((GiftDetailBean) detail[0]).getGame_info();
            for (GiftDetailBean.GameInfoBean.GiftBagListBean pack : info.getGift_bag_list()) {
                // surplus_num arrives as a string; only a pack with codes left is claimed, and the
                // break means at most one pack per game.
                if (Integer.parseInt(pack.getSurplus_num()) > 0) {
                    Object[] r = {null};
                    DataRequestUtil.getInstance(app).getGiftReceive(pack.getPackid(), d -> r[0] = d);
                    TestSupport.idleUntil("the gift claim", () -> r[0] != null);
                    // Each entry is a {game name, claimed card code} pair, in claim order.
                    got.add(new String[]{info.getGame_name(), ((ReceiveAccountNumberBean) r[0]).getCard()});
                    break;
                }
            }
            // Checked after each game, so with count 2 it returns right after the second game that
            // had a pack with codes.
            if (got.size() == count) {
                return got;
            }
        }
        // Reached only when every game in GAMES has been tried without reaching count.
        throw new AssertionError("no gift codes left");
    }

    private void claimVoucher(String id) {
        Object[] r = {null};
        DataRequestUtil.getInstance(app).getReceive(id, d -> r[0] = d);
        TestSupport.idleUntil("the voucher claim", () -> r[0] != null);
    }

    /** Every TextView under root showing exactly this text. */
    private static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        // contentEquals compares the CharSequence without converting it, and isShown drops views
        // hidden themselves or by an ancestor; the recursion then collects matches from all
        // descendants.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return out;
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    private static void layout(RecyclerView rv) {
        // An exact 1080x1920 measure and layout makes the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition returns holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void claimedGiftsShowWithCodesAndSearchNarrows() throws Exception {
        logInVerified();
        List<String[]> claimed = claimGifts(2);
        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        TestSupport.idleUntil("both claimed gifts", () -> activity.giftAdapter.getData().size() == 2);
        layout(activity.recyclerView);
        assertEquals(View.VISIBLE, activity.noMoreLayout.getVisibility());

        View row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The second claim is at position 0, so the list shows the newest claim first.
        assertEquals(claimed.get(1)[0], ((TextView) row.findViewById(R.id.tv_gameName)).getText().toString());
        TextView code = texts(row, claimed.get(1)[1]).get(0);
        ((View) code.getParent()).findViewById(R.id.tv_copy).performClick();
        assertEquals(claimed.get(1)[1], clip());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(claimed.get(1)[0], detail.getStringExtra("gameName"));

        activity.homeSearchEdit.setText(claimed.get(0)[0]);
        TestSupport.idleUntil("the search result", () -> activity.giftAdapter.getData().size() == 1);
        assertEquals(claimed.get(0)[0], activity.giftAdapter.getData().get(0).getGame_name());
        // Emptying the adapter first makes the next wait pass only once the ll_diansou search has
        // reloaded the list.
        activity.giftAdapter.setList(new ArrayList<>());
        activity.ll_diansou.performClick();
        TestSupport.idleUntil("the search result", () -> activity.giftAdapter.getData().size() == 1);
    }

    @Test
    public void emptyGiftListShowsEmptyState() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        TestSupport.idleUntil("the empty view", () -> activity.srl.getVisibility() == View.GONE);
        // The empty text must appear exactly once among the shown views under loading.
        assertEquals(1, texts(activity.loading, "暂无数据").size());
    }

    @Test
    public void claimedAccountShowsInMyAccounts() throws Exception {
        logInVerified();
        ReceiveAccountNumberBean[] got = {null};
        for (String game : GAMES) {
            ReceiveAccountNumberBean[] r = {null};
            // The presenter is driven directly with a minimal view: a failure callback aborts the
            // test, while a success with a non-empty err means the game is out of accounts and the
            // next one is tried.
            GiftDetailPresenter presenter = new GiftDetailPresenter();
            presenter.setVM(app, new GiftDetailContract.View() {
                public void GiftDetailSuccess(GiftDetailBean b) {
                }

                public void receiveAccountNumberFail(String msg) {
                    throw new AssertionError(msg);
                }

                public void receiveAccountNumberSuccess(ReceiveAccountNumberBean b) {
                    r[0] = b;
                }
            });
            presenter.receiveAccountNumber(game);
            TestSupport.idleUntil("the account claim", () -> r[0] != null);
            if (r[0].getErr().isEmpty()) {
                got[0] = r[0];
                break;
            }
        }
        // Fails when every game in GAMES ran out of first-charge accounts.
        assertNotNull("no first-charge accounts left", got[0]);

        MyAccountNumberActivity activity = Robolectric.buildActivity(MyAccountNumberActivity.class).setup().get();
        TestSupport.idleUntil("the claimed account", () -> activity.adapter.getData().size() == 1);
        layout(activity.recyclerView);
        View row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(got[0].getGameName(), ((TextView) row.findViewById(R.id.tv_gameName)).getText().toString());
        // The row shows the game name and username returned by the claim, and tv_fuzhi2 copies its
        // password.
        assertEquals(got[0].getGameUsername(), ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        row.findViewById(R.id.tv_fuzhi2).performClick();
        assertEquals(got[0].getGamePassword(), clip());
    }

    @Test
    public void claimedVouchersShowUnderUsableOnly() throws Exception {
        logInVerified();
        // Both claimed vouchers must appear on the usable page, the first fragment, and none on
        // the expired page.
        claimVoucher("222");
        claimVoucher("211");
        MyVoucherActivity activity = Robolectric.buildActivity(MyVoucherActivity.class).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        MyVoucherUsableFragment usable = (MyVoucherUsableFragment) pages.get(0);
        TestSupport.idleUntil("both usable vouchers", () -> usable.adapter.getData().size() == 2);
        assertEquals("热血传奇霸业", usable.adapter.getData().get(1).getGameName());

        activity.findViewById(R.id.rl_beOverdue).performClick();
        TestSupport.idleFor(100);
        // Tapping rl_beOverdue makes tab 2 current and shows its marker.
        assertEquals(2, activity.currentTab);
        assertEquals(View.VISIBLE, activity.v_beOverdue.getVisibility());
        MyVoucherExpiredFragment expired = null;
        // The fragment list is scanned for the expired page, keeping the last match.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyVoucherExpiredFragment) {
                expired = (MyVoucherExpiredFragment) f;
            }
        }
        View list = expired.srl;
        TestSupport.idleUntil("the empty view", () -> list.getVisibility() == View.GONE);

        // The right title image opens an activity whose title text is checked; the assertion reads
        // the title of the activity found by id.
        activity.findViewById(R.id.common_title_right_image).performClick();
        assertEquals("使用说明", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void failedLoadsKeepTheRowsOfMyLists() throws Exception {
        logInVerified();
        claimGifts(2);
        // Accounts are claimed through MainActivityTest's helper so MyAccountNumberActivity has
        // rows to keep.
        MainActivityTest.claimAccounts(2);
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        TestSupport.failedLoadsKeepTheRows(gifts.srl, gifts.pagination, gifts.giftAdapter);
        MyAccountNumberActivity mine = Robolectric.buildActivity(MyAccountNumberActivity.class).setup().get();
        TestSupport.failedLoadsKeepTheRows(mine.srl, mine.pagination, mine.adapter);
        // The first fragment of MyGameActivity is the all-games page.
        MyAllGameFragment all = (MyAllGameFragment) Robolectric.buildActivity(MyGameActivity.class).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
        TestSupport.failedLoadsKeepTheRows(all.srl, all.pagination, all.adapter);
    }

    @Test
    public void myGamesListUsersGamesByKind() throws Exception {
        logInVerified();
        // Claiming voucher "222" is enough for one game to appear in my games; tapping its row
        // must open detail with gameId "1003".
        claimVoucher("222");
        MyGameActivity activity = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        MyAllGameFragment all = (MyAllGameFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestSupport.idleUntil("the claimed game", () -> all.adapter.getData().size() == 1);
        layout(all.recyclerView);
        all.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("1003", detail.getStringExtra("gameId"));
    }
}

/*
 * Drives the account-listing screens, the account detail, the full-screen screenshot pager, the
 * purchase popup and the free-coupon game list through Robolectric against the running backend.
 * Each test builds its activity, runs the main looper with TestSupport.idleUntil until network
 * answers fill the adapters, then clicks or taps and reads the next started intent with
 * assertStarted. Every click and tap idles the looper afterwards so debounced handlers re-arm
 * before the next one. sortsAndPages checks both account lists with the same four sort tabs and
 * page-size trick, and returns the rows of the first load for checks specific to each screen.
 */
package com.raldeto.trading.ui;

import static com.raldeto.trading.TestSupport.idleFor;
import static com.raldeto.trading.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.AccountListCommentBean.ItemsBean;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.BigPhotoActivity;
import com.raldeto.trading.ui.activity.CustomerServiceActivity;
import com.raldeto.trading.ui.activity.GameLibraryGameAccountNumberActivity;
import com.raldeto.trading.ui.activity.GetFreeCouponActivity;
import com.raldeto.trading.ui.activity.GiftDetailActivity;
import com.raldeto.trading.ui.activity.KryptonGoldNumberActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.dialog.BuyAccountNumberPop;
import com.raldeto.trading.ui.dialog.PagerBottomPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Accounts for sale (both lists, the detail, buying), full-screen screenshots and the free-coupon games. */
@RunWith(RobolectricTestRunner.class)
public class AccountsForSaleTest {

    @Before
    public void backend() throws Exception {
        // awaitBackend polls the backend's socket for up to 60 s, so no test's first request races
        // the backend's start-up.
        TestSupport.awaitBackend();
    }

    @Test
    public void paidAccountsSortAndPage() {
        // setup() takes the activity through create, start and resume, which sends the first list
        // request; its answer only lands once the main looper is run.
        KryptonGoldNumberActivity a = Robolectric.buildActivity(KryptonGoldNumberActivity.class).setup().get();
        List<ItemsBean> all = sortsAndPages(a, a.pagination);
        // The backend's data must hold exactly eight accounts for this screen, all of type "1";
        // these are the rows of the first load, before any paging.
        assertEquals(8, all.size());
        assertTrue(all.stream().allMatch(i -> "1".equals(i.getType())));
        // assertStarted consumes the started intent, so any later assertion sees only the starts
        // that follow.
        a.findViewById(R.id.common_title_right_image).performClick();
        assertStarted(a, SearchGameActivity.class);
    }

    @Test
    public void oneGamesAccountsSortAndPage() {
        // The screen takes its game filter and its title from these two extras; the backend must
        // hold three accounts for this game ID.
        Intent in = new Intent().putExtra("gameID", "1001").putExtra("gameName", "青云问道");
        GameLibraryGameAccountNumberActivity a = Robolectric.buildActivity(GameLibraryGameAccountNumberActivity.class, in).setup().get();
        assertEquals("青云问道", ((TextView) a.findViewById(R.id.common_title_text)).getText().toString());
        List<ItemsBean> all = sortsAndPages(a, a.pagination);
        assertEquals(3, all.size());
        assertTrue(all.stream().allMatch(i -> "1001".equals(i.getGame_id())));
    }

    @Test
    public void tapOpensTheAccountsDetail() {
        KryptonGoldNumberActivity list = Robolectric.buildActivity(KryptonGoldNumberActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The list fills asynchronously, so the first row is only read after at least one row has
        // arrived.
        idleUntil("the accounts", () -> rows(rv).size() > 0);
        ItemsBean first = rows(rv).get(0);
        tap(rv, 0);
        Intent in = assertStarted(list, AccountNumberDetailsActivity.class);
        // Only the id travels in the intent; the detail screen fetches everything else itself,
        // which is why the following checks compare its views with the list row.
        assertEquals(first.getId(), in.getStringExtra("id"));

        AccountNumberDetailsActivity d = detail(in);
        assertEquals(first.getGameName(), ((TextView) d.findViewById(R.id.common_title_text)).getText().toString());
        // The amount is shown with a "¥" prefix; tv_content only has to begin with the title, so
        // extra text after it still passes.
        assertEquals("¥" + first.getPrice(), d.tv_amountMoney.getText().toString());
        assertTrue(d.tv_content.getText().toString().startsWith(first.getTitle()));
        assertEquals(first.getServer(), d.tv_gameArea.getText().toString());
        assertEquals(first.getPics().size(), d.rv_gameScreenshot.getAdapter().getItemCount());
        // "look again" holds the same game's other accounts, and a tap opens one of them
        List<ItemsBean> others = rows(d.rv_lookAgain);
        assertFalse(others.isEmpty());
        // Every suggested account must belong to the same game and none may be the account already
        // open.
        assertTrue(others.stream().allMatch(o -> o.getGame_id().equals(first.getGame_id()) && !o.getId().equals(first.getId())));
        tap(d.rv_lookAgain, 0);
        // This start comes from the detail activity, so its own shadow is queried rather than the
        // list's.
        assertEquals(others.get(0).getId(), assertStarted(d, AccountNumberDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void detailWelfareServiceAndGame() {
        // Account 301 must carry three welfare lines joined by newlines; collapsed, the view
        // limits them to two lines.
        AccountNumberDetailsActivity d = detail(new Intent().putExtra("id", "301").putExtra("gameName", "青云问道"));
        assertEquals("首充送VIP5\n每日648\n绝版坐骑", d.tv_welfareContent.getText().toString());
        assertEquals(2, d.tv_welfareContent.getMaxLines());
        // ll_moreWelfare toggles: the first click relabels the toggle and allows more than three
        // lines, the second restores the label and the two-line limit.
        click(d.ll_moreWelfare);
        assertEquals("收起", d.tv_moreWelfare.getText().toString());
        assertTrue(d.tv_welfareContent.getMaxLines() > 3);
        click(d.ll_moreWelfare);
        assertEquals("更多", d.tv_moreWelfare.getText().toString());
        assertEquals(2, d.tv_welfareContent.getMaxLines());

        click(d.findViewById(R.id.tv_receiveExtraWelfare));
        // The popup is checked as the last child of the content view, the view topPopup reads, and
        // the wait loops until it is there.
        idleUntil("the welfare popup", () -> topPopup(d) instanceof PagerBottomPopup);

        click(d.findViewById(R.id.ll_customerService));
        assertStarted(d, CustomerServiceActivity.class);
        click(d.findViewById(R.id.ll_introduce));
        // The introduce row opens the gift detail for the account's game, which must be game 1001
        // for account 301.
        assertEquals("1001", assertStarted(d, GiftDetailActivity.class).getStringExtra("gameId"));
    }

    @Test
    public void screenshotOpensFullScreenPagerThatFollowsTheSwipe() {
        AccountNumberDetailsActivity d = detail(new Intent().putExtra("id", "321").putExtra("gameName", "热血传奇霸业"));
        // Position 1 is the second screenshot; the intent carries that index and all three picture
        // URLs.
        tap(d.rv_gameScreenshot, 1);
        Intent in = assertStarted(d, BigPhotoActivity.class);
        assertEquals(1, in.getIntExtra("pos", -1));
        assertEquals(3, in.getStringArrayListExtra("pics").size());

        BigPhotoActivity big = Robolectric.buildActivity(BigPhotoActivity.class, in).setup().get();
        // The counter is one-based: pos 1 shows "2/3".
        assertEquals("2/3", big.tv_pos.getText().toString());
        // Direction -1 drags the finger leftward and moves to the next picture; two rightward
        // swipes from "3/3" then come back to "1/3".
        swipe(big.rv, -1);
        assertEquals("3/3", big.tv_pos.getText().toString());
        swipe(big.rv, 1);
        swipe(big.rv, 1);
        assertEquals("1/3", big.tv_pos.getText().toString());
        click(big.findViewById(R.id.rl_goBack));
        assertTrue(big.isFinishing());
    }

    @Test
    public void buyingNeedsLoginThenShowsThePurchasePageAndLeavesTheAccountUnsold() throws Exception {
        // d is built while signed out, so the buy row only starts LoginActivity and no purchase
        // popup is added.
        AccountNumberDetailsActivity d = detail(new Intent().putExtra("id", "301").putExtra("gameName", "青云问道"));
        click(d.findViewById(R.id.ll_freeGetAccountNumber));
        assertStarted(d, LoginActivity.class);
        assertFalse(topPopup(d) instanceof BuyAccountNumberPop);

        // logIn signs in through its own LoginActivity; d is kept, and its next click reads the
        // user now cached.
        UserBean user = TestSupport.logIn(TestSupport.freshMobile());
        click(d.findViewById(R.id.ll_freeGetAccountNumber));
        BuyAccountNumberPop pop = (BuyAccountNumberPop) topPopup(d);
        WebView web = d.findViewById(R.id.webview);
        // The popup loads the purchase page into the detail's WebView with the account id in the
        // query and the user's token as a request header.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("id=301"));
        assertEquals(user.getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        // JsToJava is an inner class, so it is created on the popup instance to reach its fields.
        pop.new JsToJava().alipayapp("biz_content=1"); // no Alipay here: a toast, nothing paid
        idleUntil("the Alipay toast", () -> "请先安装支付宝客户端".equals(ShadowToast.getTextOfLatestToast()));
        click(d.findViewById(R.id.img_close));
        assertFalse(topPopup(d) instanceof BuyAccountNumberPop);

        // A fresh detail and a fresh list must still show account 301 at its price and on sale,
        // since nothing was paid.
        AccountNumberDetailsActivity again = detail(new Intent().putExtra("id", "301"));
        assertEquals("¥368.00", again.tv_amountMoney.getText().toString());
        KryptonGoldNumberActivity list = Robolectric.buildActivity(KryptonGoldNumberActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        idleUntil("the accounts", () -> rows(rv).size() > 0);
        assertTrue(rows(rv).stream().anyMatch(i -> "301".equals(i.getId())));
    }

    @Test
    public void freeCouponGamesPageAndOpenTheGame() throws Exception {
        GetFreeCouponActivity a = Robolectric.buildActivity(GetFreeCouponActivity.class).setup().get();
        // The backend must hold six free-coupon games in all.
        idleUntil("the games", () -> a.giftAdapter.getData().size() == 6);
        // A smaller page size plus a refresh reloads from page one: six games at four a page give
        // a page of 4 and then one of 2.
        a.pagination.pageSize = 4;
        a.srl.autoRefresh();
        idleUntil("the first page", () -> a.giftAdapter.getData().size() == 4);
        // No footer while more pages may follow; after the short second page the test expects
        // exactly one footer.
        assertEquals(0, a.giftAdapter.getFooterLayoutCount());
        a.srl.autoLoadMore();
        idleUntil("the second page", () -> a.giftAdapter.getData().size() == 6);
        assertEquals(1, a.giftAdapter.getFooterLayoutCount());

        FreeCouponBean.ItemsBean first = a.giftAdapter.getData().get(0);
        tap(a.rv_list, 0);
        Intent in = assertStarted(a, GiftDetailActivity.class);
        assertEquals(first.getGame_id(), in.getStringExtra("gameId"));
        // The gift detail is opened with the tapped game's id and the extra type "1".
        assertEquals("1", in.getStringExtra("type"));
        click(a.findViewById(R.id.ll_search));
        assertStarted(a, SearchGameActivity.class);
        // Runs last because it shrinks the page size to 1 and takes the app offline for a while,
        // restoring the service in a finally block.
        TestSupport.failedLoadsKeepTheRows(a.srl, a.pagination, a.giftAdapter);
    }

    // ---------------------------------------------------------------- helpers

    /** Each sort tab lights up alone and gets its order from the server; short pages then load on to the end. */
    private static List<ItemsBean> sortsAndPages(Activity a, Pagination pagination) {
        RecyclerView rv = a.findViewById(R.id.rv);
        idleUntil("the accounts", () -> rows(rv).size() > 0);
        List<ItemsBean> all = new ArrayList<>(rows(rv));
        // tabs and orders are parallel arrays: the comparator at index t is the order the server
        // must return for tab t.
        int[] tabs = {R.id.tv_priceAse, R.id.tv_priceDesc, R.id.tv_costPerformance, R.id.tv_newest};
        List<Comparator<ItemsBean>> orders = new ArrayList<>();
        // Prices arrive as strings and are parsed, so a non-numeric price would fail the test with
        // NumberFormatException.
        orders.add(Comparator.comparingDouble(i -> Double.parseDouble(i.getPrice())));
        orders.add(Comparator.comparingDouble(i -> -Double.parseDouble(i.getPrice())));
        // Highest value per unit of price first: value 500 at price 250 gives -2.0 and sorts
        // before value 300 at price 300, which gives -1.0.
        orders.add(Comparator.comparingDouble(i -> -Double.parseDouble(i.getValue()) / Double.parseDouble(i.getPrice())));
        // Newest first, by the numeric time string descending.
        orders.add(Comparator.comparingLong(i -> -Long.parseLong(i.getTime())));
        for (int t = 0; t < tabs.length; t++) {
            List<ItemsBean> want = new ArrayList<>(all);
            // Ties are broken by id so the expected order is fully determined; the server has to
            // break ties the same way.
            want.sort(orders.get(t).thenComparing(ItemsBean::getId));
            // the list may already stand in this order: wait until this tap's answer has replaced it
            boolean[] replaced = {false};
            // onChanged fires when the adapter reports the whole data set changed; the observer is
            // removed after each tab so one tab's flag cannot satisfy the next tab's wait.
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    replaced[0] = true;
                }
            };
            rv.getAdapter().registerAdapterDataObserver(observer);
            click(a.findViewById(tabs[t]));
            idleUntil("the sorted accounts", () -> replaced[0] && ids(rows(rv)).equals(ids(want)));
            rv.getAdapter().unregisterAdapterDataObserver(observer);
            for (int tab : tabs) {
                // Only the tapped tab shows the main colour; every other tab must show the grey.
                int color = a.getResources().getColor(tab == tabs[t] ? R.color.color_main : R.color.color_666666);
                assertEquals(color, ((TextView) a.findViewById(tab)).getCurrentTextColor());
            }
        }
        // newest first, two rows a page
        List<String> newest = ids(rows(rv));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        SmartRefreshLayout srl = a.findViewById(R.id.srl);
        // With the paid list's eight rows this means a first page of two and then three
        // load-mores.
        pagination.pageSize = 2;
        click(a.findViewById(R.id.tv_newest));
        idleUntil("the first page", () -> rows(rv).size() == 2);
        while (rows(rv).size() < all.size()) {
            // While rows remain unloaded there must be no end footer.
            assertEquals(0, adapter.getFooterLayoutCount());
            int n = rows(rv).size();
            // The previous load-more's footer animation has to end first, otherwise autoLoadMore
            // returns false and the assertion below fails.
            settle();
            assertTrue(srl.autoLoadMore());
            // n is copied into a local so the lambda can capture it.
            idleUntil("the next page", () -> rows(rv).size() > n);
        }
        // The pages joined together must equal the single newest-first load taken before paging.
        assertEquals(newest, ids(rows(rv)));
        assertEquals(1, adapter.getFooterLayoutCount());
        return all;
    }

    @SuppressWarnings("unchecked")
    private static List<ItemsBean> rows(RecyclerView rv) {
        // Unchecked cast: every list passed in here is expected to be backed by a BaseQuickAdapter
        // of ItemsBean.
        return ((BaseQuickAdapter<ItemsBean, ?>) rv.getAdapter()).getData();
    }

    private static List<String> ids(List<ItemsBean> items) {
        return items.stream().map(ItemsBean::getId).collect(Collectors.toList());
    }

    private static AccountNumberDetailsActivity detail(Intent in) {
        AccountNumberDetailsActivity d = Robolectric.buildActivity(AccountNumberDetailsActivity.class, in).setup().get();
        // account is set once the detail request answers; the extra 50 ms lets requests sent after
        // it answer too, before the test reads the other views.
        idleUntil("the account detail", () -> d.account != null);
        idleFor(50);
        return d;
    }

    /** Lets animations (refresh footer, paging scroll) run to their end. */
    private static void settle() {
        // Advances the paused looper's clock by 2 s in one step rather than sleeping in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger drawn across most of the view, left (-1) or right (1), then the page settles. */
    private static void swipe(View v, int direction) {
        // For a width of 1000 and direction -1, the finger starts at x 900 and moves by -200 four
        // times, ending at 100.
        float y = v.getHeight() / 2f, from = v.getWidth() * (direction < 0 ? 0.9f : 0.1f), step = v.getWidth() * 0.2f * direction;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + i * step, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, from + 4 * step, y, 0));
        // The pager's snap animation needs the looper clock to move on before the counter text is
        // read.
        settle();
    }

    /** A click, then the looper runs on past ButterKnife's debounce. */
    private static void click(View v) {
        v.performClick();
        // 20 ms of idling runs the click's handler and any posted work before the next step.
        idleFor(20);
    }

    private static void tap(RecyclerView rv, int position) {
        // Idling first lets the RecyclerView lay out and bind the row;
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        idleFor(20);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent assertStarted(Activity from, Class<?> target) {
        // getNextStartedActivity removes the intent it returns, so each call sees the start that
        // follows.
        Intent in = shadowOf(from).getNextStartedActivity();
        assertNotNull(in);
        assertEquals(target.getName(), in.getComponent().getClassName());
        return in;
    }

    private static View topPopup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Takes the last child of the content view as the popup on top; with no children
        // getChildAt(-1) returns null.
        return content.getChildAt(content.getChildCount() - 1);
    }
}

/*
 * Tests of game search against the backend's catalogue: open() waits for the recommended words,
 * then the tests type into homeSearchEdit, tap chips or press search, and expect() waits until the
 * adapter's names match an exact ordered list. row() runs the looper 100 ms so rows are laid out
 * before a holder is fetched, and openedGame taps a row, checks the GiftDetailActivity intent and
 * returns its game name. Search history outlives the activity, so the history test opens further
 * screens to read and clear it.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchGameActivityTest {

    private static SearchGameActivity open() throws Exception {
        TestSupport.awaitBackend();
        SearchGameActivity a = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        // The screen counts as ready only once the recommend flow layout has at least one chip.
        TestSupport.idleUntil("the recommended games", () -> a.recommend_flowlayout.getChildCount() > 0);
        return a;
    }

    private static List<String> names(SearchGameActivity a) {
        List<String> out = new ArrayList<>();
        for (SearchGameBean.ItemsBean item : a.searchGameAdapter.getData()) out.add(item.getName());
        return out;
    }

    private static List<String> texts(ViewGroup g) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) out.add(((TextView) g.getChildAt(i)).getText().toString());
        return out;
    }

    private static void expect(SearchGameActivity a, String... games) {
        // List equality needs the same names in the same order and count; polling waits past stale
        // results from earlier keywords.
        TestSupport.idleUntil("the search results", () -> names(a).equals(Arrays.asList(games)));
    }

    private static View row(SearchGameActivity a, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String openedGame(SearchGameActivity a, int position) {
        row(a, position).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), started.getComponent().getClassName());
        // The gameId extra must match the id of the tapped item.
        assertEquals(a.searchGameAdapter.getData().get(position).getId(), started.getStringExtra("gameId"));
        return started.getStringExtra("gameName");
    }

    @Test
    public void keywordFindsMatchingGamesWithHighlightCountsAndEmptyState() throws Exception {
        SearchGameActivity a = open();
        assertEquals(Arrays.asList("仙侠", "三国", "传奇", "卡牌", "消除"), texts(a.recommend_flowlayout));
        assertEquals(View.VISIBLE, a.recommendHint.getVisibility());

        a.homeSearchEdit.setText("三国");
        expect(a, "三国战纪", "三国志谋略");
        assertEquals(View.VISIBLE, a.ll_search_game.getVisibility());
        assertEquals(View.GONE, a.recommendParent.getVisibility());
        View first = row(a, 0);
        Spanned name = (Spanned) ((TextView) first.findViewById(R.id.tv_gameName)).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, name.getSpanStart(spans[0]));
        // The highlight span covers characters 0 to 2, exactly the two-character keyword at the
        // start of the first name.
        assertEquals(2, name.getSpanEnd(spans[0]));
        assertEquals("共1张代金券", ((TextView) first.findViewById(R.id.tv_vouNum)).getText().toString());
        assertEquals("¥5", ((TextView) first.findViewById(R.id.tv_jiazhi)).getText().toString());
        assertEquals(a.searchGameAdapter.getData().get(0).getPacksNum() + "个",
                ((TextView) first.findViewById(R.id.tv_giftNum)).getText().toString());

        a.recommend_flowlayout.getChildAt(4).performClick(); // "消除" finds no name; recommend words show
        TestSupport.idleUntil("the no-result view", () -> a.tv_douzw.getVisibility() == View.VISIBLE);
        assertTrue(a.tv_douzw.getText().toString().startsWith("没有找到“消除”"));
        assertEquals(View.GONE, a.ll_search_game.getVisibility());
        assertEquals(View.GONE, a.loading.getChildAt(0).getVisibility()); // no history: empty view instead

        a.homeSearchEdit.setText("消消");
        expect(a, "开心消消乐园");
        assertEquals(View.GONE, a.tv_douzw.getVisibility());
        View none = row(a, 0);
        // A game with no vouchers hides both the voucher count and the value.
        assertEquals(View.GONE, none.findViewById(R.id.tv_vouNum).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.tv_jiazhi).getVisibility());
    }

    @Test
    public void resultTapRecordsHistoryNewestFirstAndClearingEmptiesIt() throws Exception {
        SearchGameActivity a = open();
        assertEquals(View.GONE, a.historyHint.getVisibility());
        a.homeSearchEdit.setText("三国");
        expect(a, "三国战纪", "三国志谋略");
        assertEquals("三国志谋略", openedGame(a, 1));
        a.homeSearchEdit.setText("仙剑");
        expect(a, "仙剑奇缘");
        assertEquals("仙剑奇缘", openedGame(a, 0));
        a.homeSearchEdit.setText("三国");
        expect(a, "三国战纪", "三国志谋略");
        // Opening the same game again does not duplicate it: after the taps 三国志谋略, 仙剑奇缘, 三国志谋略 the
        // history holds two chips, newest first.
        openedGame(a, 1);

        SearchGameActivity b = open();
        assertEquals(View.VISIBLE, b.historyHint.getVisibility());
        assertEquals(Arrays.asList("三国志谋略", "仙剑奇缘"), texts(b.historyFlowlayout));
        // Tapping a history chip fills the search box and searches for it.
        b.historyFlowlayout.getChildAt(1).performClick();
        assertEquals("仙剑奇缘", b.homeSearchEdit.getText().toString());
        expect(b, "仙剑奇缘");

        // Clearing hides the history, and a fresh screen also shows no hint, so the clear is
        // stored, not just hidden.
        b.basketParent.performClick();
        assertEquals(View.GONE, b.historyHint.getVisibility());
        assertEquals(View.GONE, b.historyFlowlayout.getVisibility());
        assertEquals(View.GONE, open().historyHint.getVisibility());

        // a tap after clearing records again; the search box's clear icon reloads the chips
        openedGame(b, 0);
        long now = SystemClock.uptimeMillis();
        // One pixel inside the right padding is where the clear icon sits; an ACTION_UP there
        // empties the box and reloads the chips, now holding only the game opened after clearing.
        float x = b.homeSearchEdit.getWidth() - b.homeSearchEdit.getPaddingRight() - 1;
        b.homeSearchEdit.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("", b.homeSearchEdit.getText().toString());
        assertEquals(View.VISIBLE, b.historyFlowlayout.getVisibility());
        assertEquals(Arrays.asList("仙剑奇缘"), texts(b.historyFlowlayout));
    }

    @Test
    public void loadMoreAppendsNextPagesAndStopsAtTheEnd() throws Exception {
        SearchGameActivity a = open();
        // A three-row pagination replaces the default, so the seven games come in pages of 3, 3
        // and 1.
        a.pagination = new Pagination(1, 3);
        a.searchText.performClick(); // empty keyword: all seven games, three per page
        expect(a, "青云问道", "三国战纪", "热血传奇霸业");
        loadMore(a);
        // The first load more brings 3 + 3 = 6 names, the second brings the seventh, and a third
        // adds nothing and leaves the page at 3.
        TestSupport.idleUntil("the first page", () -> names(a).size() == 6);
        loadMore(a);
        TestSupport.idleUntil("the second page", () -> names(a).size() == 7);
        assertEquals("三国志谋略", names(a).get(6));
        loadMore(a);
        TestSupport.idleFor(300);
        assertEquals(7, names(a).size());
        assertEquals(3, a.pagination.getPage());
        a.homeSearchEdit.setText("三国"); // a new keyword starts again from page 1
        expect(a, "三国战纪", "三国志谋略");
    }

    private static void loadMore(SearchGameActivity a) {
        // autoLoadMore triggers the load, and 2 s of looper time lets the animation and the
        // request finish.
        a.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void searchButtonWaitsASecondAndKeyboardSearchSearches() throws Exception {
        SearchGameActivity a = open();
        a.homeSearchEdit.removeTextChangedListener(a); // from here only the button and the keyboard search
        a.homeSearchEdit.setText("仙剑");
        a.homeSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(a, "仙剑奇缘");

        a.homeSearchEdit.setText("格斗");
        a.searchText.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        a.homeSearchEdit.setText("消消");
        a.searchText.performClick(); // within 1 s
        // The second click within a second only shows the toast; the list stays on the first
        // click's result, and 300 ms more confirms that 消消 was not searched.
        assertEquals("少侠手速太快了，请慢点", ShadowToast.getTextOfLatestToast());
        expect(a, "格斗之王");
        TestSupport.idleFor(300);
        assertEquals(Arrays.asList("格斗之王"), names(a));

        // A real one-second sleep passes the button's wait, after which the click searches the
        // text still in the box.
        Thread.sleep(1000);
        a.searchText.performClick();
        expect(a, "开心消消乐园");
    }
}

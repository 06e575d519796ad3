/*
 * Robolectric tests for the home and game-library tabs of MainActivity, run against the games the
 * test backend seeds. The first test reads the home tab's WelfareFragment list. It switches the
 * game type through SelectGameTypePop, then checks the intents for a game row and for the search
 * icon. The second test pages through GameLibraryFragment and then switches its type. Each test
 * starts the activity with start(started). The @Before method writes "sp_show_agreement" before
 * that launch, and the @After method tears every listed controller down.
 */
package com.raldeto.trading.ui.fragment;

import static com.raldeto.trading.ui.activity.MainActivityTest.click;
import static com.raldeto.trading.ui.activity.MainActivityTest.start;
import static com.raldeto.trading.ui.activity.MainActivityTest.topView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.ui.activity.GiftDetailActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.dialog.SelectGameTypePop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameLibraryFragmentsTest {

    /**
     * Given to start(); finish() pauses, stops and destroys every controller in it, in list order.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /**
     * Reduces rows to their game names so whole lists, order included, can be compared with one
     * assertEquals.
     */
    private static List<String> names(List<GameLibraryListBean.ItemsBean> games) {
        List<String> out = new ArrayList<>();
        for (GameLibraryListBean.ItemsBean game : games) {
            out.add(game.getGameName());
        }
        return out;
    }

    @Before
    public void agreed() {
        // Written before the activity is launched, so the value is already in place on
        // MainActivity's first start.
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "sp_show_agreement", false);
    }

    @After
    public void finish() {
        // ButterKnife re-arms its clicks (a static flag) from the main looper: let it before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<MainActivity> controller : started) {
            // The controller chain runs pause, stop and destroy in that order.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeListsTheChosenTypeAndOpensGamesAndSearch() throws Exception {
        // fragments[0] is the home tab. Its rows arrive after a load, so the test waits on the
        // adapter instead of reading it at once.
        MainActivity activity = start(started);
        WelfareFragment welfare = (WelfareFragment) activity.fragments[0];
        TestSupport.idleUntil("the home list", () -> !welfare.adapter.getData().isEmpty());
        assertEquals("角色扮演", welfare.tv_typeName.getText().toString());
        assertEquals(Arrays.asList("青云问道", "热血传奇霸业", "仙剑奇缘", "三国志谋略"), names(welfare.adapter.getData()));
        // All four rows fit one page here, and the footer is shown. The library test below shows
        // it absent while a second page remains.
        assertTrue(welfare.adapter.hasFooterLayout());
        TestSupport.failedLoadsKeepTheRows(welfare.srl, welfare.pagination, welfare.adapter);

        click(activity.findViewById(R.id.img_selectType));
        SelectGameTypePop pop = (SelectGameTypePop) topView(activity);
        // Position 3 of the popup's type list is the type whose label is checked as 休闲益智 below.
        click(pop.rv.findViewHolderForAdapterPosition(3).itemView);
        // Choosing a row must close the popup as well as change the label.
        assertFalse(pop.isAttachedToWindow());
        assertEquals("休闲益智", welfare.tv_typeName.getText().toString());
        // The wait asks for exactly one name, so the new type's rows replace the four old ones
        // rather than being appended.
        TestSupport.idleUntil("the chosen type's games", () -> names(welfare.adapter.getData()).equals(Arrays.asList("开心消消乐园")));
        assertEquals("开心消消乐园", welfare.adapter.getData().get(0).getGameName());

        // The single row's id "1004" and name travel to GiftDetailActivity as the extras "gameId"
        // and "gameName".
        click(welfare.rv_game.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("gameId"));
        assertEquals("开心消消乐园", detail.getStringExtra("gameName"));

        click(activity.findViewById(R.id.img_search));
        // getNextStartedActivity removes the intent it returns, so the detail intent read above is
        // not seen again here.
        assertEquals(SearchGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void libraryPagesOnAndSwitchesType() throws Exception {
        MainActivity activity = start(started);
        // fragments[1] is the library tab. The page size is lowered after the tab click but before
        // the looper is idled, and the first load already returns two rows.
        GameLibraryFragment library = (GameLibraryFragment) activity.fragments[1];
        activity.findViewById(R.id.ll_tabGameLibrary).performClick();
        // a smaller page than the app's 10, so the seed's four role-play games take two pages
        library.pagination.pageSize = 2;
        TestSupport.idleUntil("the first page", () -> library.gameAdapter.getData().size() == 2);
        // Two of four rows are loaded, so there is no footer yet.
        assertFalse(library.gameAdapter.hasFooterLayout());

        // srl's autoLoadMore asks for the next page. Its two rows are appended after the first
        // two, giving the four names in seed order.
        library.srl.autoLoadMore();
        TestSupport.idleUntil("the second page", () -> library.gameAdapter.getData().size() == 4);
        assertEquals(Arrays.asList("青云问道", "热血传奇霸业", "仙剑奇缘", "三国志谋略"), names(library.gameAdapter.getData()));
        // Once the last page is in, the footer appears.
        assertTrue(library.gameAdapter.hasFooterLayout());

        // getView builds type row 1 outside the list, and its tv_type text is clicked directly.
        library.classifyAdapter.getView(1, null, library.rv_type).findViewById(R.id.tv_type).performClick();
        TestSupport.idleUntil("the search result", () -> names(library.gameAdapter.getData()).contains("三国战纪"));
        // The rows of the type search replace the pages loaded before, and classifyAdapter.num
        // records the chosen row, 1.
        assertEquals(Arrays.asList("三国战纪", "三国志谋略"), names(library.gameAdapter.getData()));
        assertEquals(1, library.classifyAdapter.num);
    }
}

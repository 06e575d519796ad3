/*
 * Robolectric tests for the comment list screen, run against the backend. open() starts
 * CommentListActivity through its startAction, builds the activity from the recorded intent, and
 * waits until the first page arrives or the no-more footer shows. row() and icon() read a laid-out
 * row and the drawable resource its like image was created from. The first test posts 11 comments
 * in order and then checks paging by 10, the expand toggle, load-more, refresh and an empty later
 * page. The second test checks that liking first asks for login and then toggles against the
 * server. GameCommentActivityTest also reuses open, row and settle.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.util.DataRequestUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by 800 ms so posted layout work runs; findViewByPosition
     * only finds rows after a layout pass.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** Opens the list through its start method and waits for the first page. */
    static CommentListActivity open(String topicId) throws Exception {
        TestSupport.awaitBackend();
        Application app = RuntimeEnvironment.getApplication();
        CommentListActivity.startAction(app, topicId, "游戏");
        // The shadow application records the intent instead of launching it, so building from that
        // intent exercises the extras startAction puts.
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommentListActivity a = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        // Either condition ends the wait, so a topic with no comments still opens: the footer
        // shows in place of rows.
        TestSupport.idleUntil("the first page", () -> a.adapter.getData().size() > 0 || a.noMoreLayout.getVisibility() == View.VISIBLE);
        settle();
        return a;
    }

    static View row(CommentListActivity a, int position) {
        // Returns null for a position that has not been laid out.
        return a.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static int icon(View row) {
        // Compared against R.mipmap ids to tell the liked icon from the unliked one.
        return shadowOf(((ImageView) row.findViewById(R.id.img_zan)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTopicCommentsPagesOnAndRefreshes() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        StringBuilder longText = new StringBuilder();
        while (longText.length() <= 100) longText.append("这游戏福利真多，");
        // A one-element array lets the callback lambda increment the count.
        int[] posted = {0};
        // Eleven posts are one more than the first page of 10, so the second page holds exactly
        // one. Waiting after each post keeps the order: i == 10, the long text, is the newest and
        // ends up first, and i == 0 ends up last.
        for (int i = 0; i < 11; i++) {
            String content = i == 10 ? longText.toString() : "第" + i + "条评论，游戏挺好玩的";
            DataRequestUtil.getInstance(app).addComment(content, "1006", null, o -> posted[0]++);
            // Copied into a final local so the lambda can compare against it.
            int want = i + 1;
            TestSupport.idleUntil("the posted comment", () -> posted[0] == want);
        }

        CommentListActivity a = open("1006");
        assertEquals(10, a.adapter.getData().size());
        assertEquals(View.GONE, a.noMoreLayout.getVisibility());
        View first = row(a, 0);
        assertEquals(longText.toString(), text(first, R.id.tv_content));
        assertEquals("刚刚", text(first, R.id.tv_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_more).getVisibility());
        // Collapsed text shows 3 lines; expanding sets 500 lines, and a second click restores the
        // collapsed label.
        assertEquals(3, ((TextView) first.findViewById(R.id.tv_content)).getMaxLines());
        first.findViewById(R.id.ll_more).performClick();
        assertEquals("收起", text(first, R.id.tv_more));
        assertEquals(500, ((TextView) first.findViewById(R.id.tv_content)).getMaxLines());
        first.findViewById(R.id.ll_more).performClick();
        assertEquals("更多", text(first, R.id.tv_more));
        // A short comment gets no expand toggle.
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.ll_more).getVisibility());

        // The second page holds only the oldest comment, so the list reaches 11 and the footer
        // shows.
        a.srl.autoLoadMore();
        TestSupport.idleUntil("all comments", () -> a.adapter.getData().size() == 11);
        settle();
        assertEquals("第0条评论，游戏挺好玩的", a.adapter.getData().get(10).getContent());
        assertEquals(View.VISIBLE, a.noMoreLayout.getVisibility());

        // Refresh reloads page one, so the data drops back to 10 and the footer hides again.
        a.srl.autoRefresh();
        TestSupport.idleUntil("the footer to hide", () -> a.noMoreLayout.getVisibility() == View.GONE);
        settle();
        assertEquals(10, a.adapter.getData().size());
        assertEquals(longText.toString(), a.adapter.getData().get(0).getContent());

        TestSupport.failedLoadsKeepTheRows(a.srl, a.pagination, a.adapter);
        // a later page that comes back empty keeps the comments loaded so far
        a.pagination.pageSize = 20;
        a.srl.autoLoadMore();
        TestSupport.idleUntil("the empty page", () -> a.noMoreLayout.getVisibility() == View.VISIBLE);
        // The row the list held stays, and the refresh layout stays shown instead of giving way to
        // an empty state.
        assertEquals(1, a.adapter.getData().size());
        assertTrue(a.srl.isShown());
    }

    @Test
    public void likeNeedsLoginThenCountsUpAndTapsBack() throws Exception {
        CommentListActivity a = open("1001");
        CommentListBean.ListBean bean = a.adapter.getData().get(0);
        int before = Integer.parseInt(bean.getLike_count());
        assertEquals(R.mipmap.zan_kong, icon(row(a, 0)));

        // Still logged out, so the tap opens LoginActivity and leaves is_like at 0.
        row(a, 0).findViewById(R.id.img_zan).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, bean.getIs_like());

        TestSupport.logIn(TestSupport.freshMobile());
        row(a, 0).findViewById(R.id.img_zan).performClick();
        TestSupport.idleUntil("the like", () -> bean.getIs_like() == 1);
        settle();
        // After the like, the row shows the count plus one and the filled icon.
        assertEquals(String.valueOf(before + 1), text(row(a, 0), R.id.tv_zanNum));
        assertEquals(R.mipmap.zan_icon, icon(row(a, 0)));
        // A freshly opened list reads the count from the server, which shows that the like was
        // stored there.
        assertEquals(String.valueOf(before + 1), open("1001").adapter.getData().get(0).getLike_count());

        // A second tap undoes the like, restoring the old count and the empty icon.
        row(a, 0).findViewById(R.id.img_zan).performClick();
        TestSupport.idleUntil("the unlike", () -> bean.getIs_like() == 0);
        settle();
        assertEquals(String.valueOf(before), text(row(a, 0), R.id.tv_zanNum));
        assertEquals(R.mipmap.zan_kong, icon(row(a, 0)));
        assertEquals(0, open("1001").adapter.getData().get(0).getIs_like());
    }
}

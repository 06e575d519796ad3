/*
 * Robolectric tests for the comment composer. open() starts it for a result from an AboutActivity
 * host with request code 7 and a title, then builds it from the recorded intent. publish() fills
 * the edit box and taps the title bar's right text. pick() opens the photo bottom sheet, picks
 * gallery or camera, checks the intent action requested and feeds back a result. One test checks
 * the refusal messages for blank and short text. The other picks two PNGs, adds and removes a
 * camera shot, and publishes. It then reads the comment back through CommentListActivityTest.open
 * and compares the uploaded image bytes with the files.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.ui.dialog.CommphotoBottomPop;
import com.raldeto.trading.ui.dialog.PublicTipsPop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameCommentActivityTest {

    /** Opens the screen through its start method, for result, from another screen. */
    private static GameCommentActivity open(String topicId) {
        // The host only needs to record startActivityForResult, so any built activity serves.
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        GameCommentActivity.startAction(host, topicId, "三国志谋略", 7);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        GameCommentActivity a = Robolectric.buildActivity(GameCommentActivity.class, started.intent).setup().get();
        assertEquals("三国志谋略", ((TextView) a.findViewById(R.id.common_title_text)).getText().toString());
        return a;
    }

    private static View popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Popups attach as the last child of the content view, so this returns the newest one, or
        // the page itself when none is shown.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void publish(GameCommentActivity a, String text) {
        a.commentEdit.setText(text);
        a.findViewById(R.id.common_title_right_text).performClick();
    }

    /** Picks through the bottom sheet (tv_title = gallery, tv_content = camera) and answers the picker. */
    private static void pick(GameCommentActivity a, View opener, int option, Intent answer, String action) {
        opener.performClick();
        assertTrue(popup(a) instanceof CommphotoBottomPop);
        a.findViewById(option).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(action, req.intent.getAction());
        // receiveResult routes the answer into the activity's onActivityResult; settling then lets
        // the picture list lay out.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, answer);
        CommentListActivityTest.settle();
    }

    private static File png(GameCommentActivity a, String name, int color) throws Exception {
        File f = new File(a.getCacheDir(), name);
        // Solid 8x8 bitmaps in two colours give two files with different bytes, so the later byte
        // comparison tells red from blue.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void tooShortCommentIsRefused() {
        GameCommentActivity a = open("1007");
        // Only spaces gives the empty-content message.
        publish(a, "   ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // Trimmed, this text is 8 characters, below the 10 required. Padded it is 12, so the
        // too-short message shows that length is counted after trimming.
        publish(a, "  还行吧，挺好玩的  ");
        assertEquals("评论内容不能少于10个字哦", ShadowToast.getTextOfLatestToast());
        // A refused comment opens no confirm popup and keeps the screen open.
        assertFalse(popup(a) instanceof BasePopupView);
        assertFalse(a.isFinishing());
    }

    @Test
    public void commentWithTwoPicturesReachesServerAndReturnsOk() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        GameCommentActivity a = open("1007");
        File red = png(a, "red.png", Color.RED), blue = png(a, "blue.png", Color.BLUE);

        Intent picked = new Intent();
        // A ClipData holding two items is the shape a multi-select GET_CONTENT answer takes.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(red));
        clip.addItem(new ClipData.Item(Uri.fromFile(blue)));
        picked.setClipData(clip);
        pick(a, a.ll_selectPic, R.id.tv_title, picked, Intent.ACTION_GET_CONTENT);
        assertEquals(View.VISIBLE, a.rv.getVisibility());
        assertEquals(View.GONE, a.ll_selectPic.getVisibility());
        // Three items are the two pictures plus the add tile at position 2, which the next pick
        // opens.
        assertEquals(3, a.rv.getAdapter().getItemCount());

        // The camera answer carries its bitmap in the "data" extra.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pick(a, a.rv.getLayoutManager().findViewByPosition(2).findViewById(R.id.img), R.id.tv_content, shot,
                MediaStore.ACTION_IMAGE_CAPTURE);
        assertEquals(3, a.mListPic.size());
        // Deleting position 2 removes the camera shot, so red and blue remain in order for the
        // upload.
        a.rv.getLayoutManager().findViewByPosition(2).findViewById(R.id.img_del).performClick();
        CommentListActivityTest.settle();
        assertEquals(2, a.mListPic.size());

        // At 16 characters this passes the 10-character minimum.
        String text = "画面精美，玩法丰富，福利也给力！";
        publish(a, text);
        // A valid comment first shows a confirm popup; only tv_confirm sends it.
        assertTrue(popup(a) instanceof PublicTipsPop);
        a.findViewById(R.id.tv_confirm).performClick();
        TestSupport.idleUntil("the screen to close", a::isFinishing);
        // The caller receives RESULT_OK once the post succeeds and the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("评论发表成功,后台正在审核中", ShadowToast.getTextOfLatestToast());

        CommentListActivity list = CommentListActivityTest.open("1007");
        // The list shows newest first, so row 0 is the comment just posted.
        CommentListBean.ListBean mine = list.adapter.getData().get(0);
        assertEquals(text, mine.getContent());
        assertEquals(2, mine.getImgs().size());
        File[] sent = {red, blue};
        for (int i = 0; i < 2; i++) {
            // Each returned URL is fetched and its bytes compared with the file sent in the same
            // position.
            try (InputStream in = new URL(mine.getImgs().get(i)).openStream()) {
                assertArrayEquals(Files.readAllBytes(sent[i].toPath()), in.readAllBytes());
            }
        }
        RecyclerView photos = CommentListActivityTest.row(list, 0).findViewById(R.id.rv_photo);
        // Tapping the second thumbnail opens a preview dialog whose pager starts at index 1.
        photos.getChildAt(1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, ((ViewPager) root.getChildAt(0)).getCurrentItem());
    }
}

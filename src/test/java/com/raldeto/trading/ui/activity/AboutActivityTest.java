/*
 * Checks that the about screen shows its title bar, its title text and the app name somewhere in
 * its views, and that the back button closes it.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raldeto.trading.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTitleAndLayoutAndBackFinishes() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        View titleBar = activity.findViewById(R.id.common_title_bar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.common_title_text)).getText().toString());
        // The app name may sit in any view of the layout, so hasText walks the whole decor view
        // tree.
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.app_name)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past any double-click guard
        assertFalse(activity.isFinishing());
        // Clicking back finishes the activity; isFinishing turns true at once.
        activity.findViewById(R.id.common_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares with any CharSequence, so styled text matches too without
        // conversion.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // Depth-first search that returns on the first matching TextView; leaves that are not
        // groups end the branch with false.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

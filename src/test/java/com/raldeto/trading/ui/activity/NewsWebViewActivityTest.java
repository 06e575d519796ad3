/*
 * Checks that the news activity shows its "title" extra in the title bar, loads the "content" URL
 * with JavaScript enabled, and loads tapped links in its own web view.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.raldeto.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewsWebViewActivityTest {

    @Test
    public void loadsTheUrlUnderItsTitleAndFollowsLinksInPlace() {
        String base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebViewActivity.class)
                .putExtra("title", "新服开启公告").putExtra("content", base + "news/1.html");
        NewsWebViewActivity a = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get();

        assertEquals("新服开启公告", ((TextView) a.findViewById(R.id.common_title_text)).getText().toString());
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(base + "news/1.html", web.getLastLoadedUrl());
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());

        // shouldOverrideUrlLoading returning true, together with the shadow's last loaded URL
        // becoming the link, shows the client loaded it itself instead of passing it on.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(a.webView, base + "news/2.html"));
        assertEquals(base + "news/2.html", web.getLastLoadedUrl());
    }
}

/*
 * Starts BrowserActivity with URL and TITLE extras and checks three things: the WebView loads that
 * address, the action bar shows the title, and the back key finishes the activity.
 */
package com.fentenex.iris.common.components.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.zentanex.social.bat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void loadsTheGivenPageUnderItsTitleAndBackClosesIt() {
        // URL and TITLE are the extra keys BrowserActivity reads for the page to load and the
        // action-bar title.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BrowserActivity.class)
                .putExtra("URL", "https://legal.example/yhjy_privacy.php").putExtra("TITLE", "隐私政策");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://legal.example/yhjy_privacy.php", shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私政策", activity.getSupportActionBar().getTitle());

        // Only one page has been loaded, so the back key-down passed to onKeyDown is expected to
        // finish the activity rather than step back inside the page.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}

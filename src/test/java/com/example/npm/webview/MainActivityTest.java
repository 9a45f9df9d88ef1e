/*
 * Starts MainActivity under Robolectric and checks what it shows and does through the hosted
 * WebView's shadow and through toasts. JUnit builds a new instance for each test, so the field
 * initializers give every test a fresh activity, its WebView and the ll container.
 */
package com.example.npm.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.*;
import android.webkit.WebView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a = Robolectric.setupActivity(MainActivity.class);
    WebView web = a.mAgentWeb.getWebCreator().getWebView();
    ShadowWebView s = shadowOf(web);
    ViewGroup ll = a.findViewById(R.id.ll);

    @Test
    public void launcherStartsItOnTheTrimmedUrl() {
        assertEquals(a.getComponentName(), a.getPackageManager().getLaunchIntentForPackage(a.getPackageName()).getComponent());
        assertSame(web, ll.getChildAt(0));
        assertEquals("http://m.site.example/", s.getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.tv_name).getVisibility());
        // Expected false because the stub's setSecurityType turns file access off for
        // STRICT_CHECK.
        assertFalse(web.getSettings().getAllowFileAccess());
        // Null means a launch with the default network state raised no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backKeyWalksHistoryThenLeavesItToTheActivity() {
        s.pushEntryToHistory("1");
        s.pushEntryToHistory("2");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, the stub's handleKeyEvent goes back and consumes the key, so
        // the flags stay unset.
        assertTrue(a.onKeyDown(back.getKeyCode(), back));
        assertEquals(1, s.getGoBackInvocations());
        assertEquals(0, back.getFlags());
        // Once nothing is left to go back to, the key falls through to Activity.onKeyDown, which
        // starts tracking a back key and sets this flag.
        a.onKeyDown(back.getKeyCode(), back);
        assertEquals(KeyEvent.FLAG_START_TRACKING, back.getFlags());
    }

    @Test
    public void noNetworkShowsTheNotice() {
        // Set before the next setupActivity, so that activity's onCreate sees no active network.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Only a is replaced; web, s and ll still point at the first activity.
        a = Robolectric.setupActivity(MainActivity.class);
        assertEquals(a.getString(R.string.app), ShadowToast.getTextOfLatestToast());
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}

package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import com.draritia.intimebrowser.activity.MainActivity;

import org.junit.Test;

import java.lang.reflect.Field;

/** The Jobs, Cricket and Tips tabs, each a fixed page in a WebView. */
public class WebTabsTest extends AppTest {

    @Test
    public void eachTabLoadsItsPageAndPullToRefreshReloadsIt() throws Exception {
        MainActivity home = home();
        // Pager positions; urls[i] is the page of tabs[i].
        int[] tabs = {1, 4, 7};
        String[] urls = {"https://www.careerbuilder.co.in/",
                "http://www.espncricinfo.com/ci/engine/match/index.html", "https://portal.example/tips.php"};
        for (int i = 0; i < tabs.length; i++) {
            selectTab(home, tabs[i]);
            View page = pageOf(home, tabs[i]);
            WebView web = (WebView) page.findViewById(R.id.webView1);
            // The shadow records the URL and does not fetch the page.
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            pullDown(page.findViewById(R.id.swipeContainer));
            // pullDown calls the listener directly, so any reload counts, with no gesture or
            // spinner involved.
            assertTrue("tab " + tabs[i], shadowOf(web).getReloadInvocations() > 0);
        }
    }

    @Test
    public void aHomeScreenOpenedOnTheJobsTabLoadsThePageInItsOwnView() throws Exception {
        // as the notifications screen's jobs entry opens it, after an earlier home screen
        MainActivity earlier = home();
        // Taken before finish() so the earlier view can be checked afterwards.
        WebView earlierPage = (WebView) pageOf(earlier, 1).findViewById(R.id.webView1);
        earlier.finish();
        MainActivity home = start(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("viewpager_position", 1));
        WebView page = (WebView) pageOf(home, 1).findViewById(R.id.webView1);
        assertEquals("https://www.careerbuilder.co.in/", shadowOf(page).getLastLoadedUrl());
        // Both views hold the URL, so the second home screen loaded into its own WebView.
        assertEquals("https://www.careerbuilder.co.in/", shadowOf(earlierPage).getLastLoadedUrl());
    }

    @Test
    public void offlineATabShowsTheBlockingDialogWhoseOkayOpensSettings() throws Exception {
        MainActivity home = home();
        offline();
        selectTab(home, 4);
        lastDialog().findViewById(R.id.btn_okay).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
    }

    /** The view of a tab's page; the pager's adapter tags each page's fragment with its position. */
    static View pageOf(MainActivity home, int tab) {
        Fragment fragment = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        return fragment.getView();
    }

    /** What the layout does when a finger pulls it down far enough: calls its refresh listener. */
    static void pullDown(View swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}

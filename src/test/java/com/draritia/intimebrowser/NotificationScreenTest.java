/*
 * Tests the notifications screen, reached from the home screen's tab icon. open() checks that the
 * click starts NotificationActivity and finishes the home screen, then builds the new screen from
 * that Intent. The tests tap entries through NewsTest.tap, go offline to reach the blocking
 * dialog, and work the screen's own drawer and back press.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.NotificationActivity;
import com.draritia.intimebrowser.activity.WebActivity;

import org.junit.Test;

/** The notifications screen. */
public class NotificationScreenTest extends AppTest {

    static NotificationActivity open() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.im_tab).performClick();
        Intent intent = nextStarted();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(home.isFinishing());
        return start(NotificationActivity.class, intent);
    }

    @Test
    public void entriesOpenTheirPageAndTheJobsEntryOpensTheJobsTab() throws Exception {
        NotificationActivity screen = open();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_notification);
        assertEquals(5, list.getAdapter().getItemCount());
        // Entry 2 hides its icon; it is also the entry that leads to the Jobs tab.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.im_icon).getVisibility());

        NewsTest.tap(list, 0);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.amazon.in/gp/goldbox/", web.getStringExtra("url"));

        // This entry starts MainActivity instead of a web page and finishes the notifications
        // screen; the home screen started from it opens on page 1.
        NewsTest.tap(list, 2);
        Intent jobs = nextStarted();
        assertEquals(MainActivity.class.getName(), jobs.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        MainActivity home = start(MainActivity.class, jobs);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void offlineATapShowsTheBlockingDialog() throws Exception {
        NotificationActivity screen = open();
        offline();
        NewsTest.tap((RecyclerView) screen.findViewById(R.id.rv_notification), 0);
        lastDialog().findViewById(R.id.btn_okay).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void drawerShareSendsTheStoreLinkAndBackOpensTheHomeScreen() throws Exception {
        NotificationActivity screen = open();
        DrawerLayout drawer = (DrawerLayout) screen.findViewById(R.id.drawer_notification);
        screen.findViewById(R.id.im_navich).performClick();
        runFrames(screen, 500);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ListView items = (ListView) screen.findViewById(R.id.list_slidermenu);
        assertEquals(4, items.getCount());
        items.performItemClick(null, 3, 3);
        Intent share = nextStarted();
        // Unlike the home screen, this drawer's share item starts a send Intent directly, with no
        // chooser.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.draritia.microbrowser",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // where no app takes the message, the user is told so
        shadowOf(screen.getApplication()).checkActivities(true);
        items.performItemClick(null, 3, 3);
        assertEquals("WhatsApp is not installed", lastToast());
        // Checking is switched off again so later starts, such as the one from the back press, are
        // recorded as before.
        shadowOf(screen.getApplication()).checkActivities(false);

        runFrames(screen, 500);
        // Back leaves by starting the home screen and finishing this one.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(screen.isFinishing());
    }
}

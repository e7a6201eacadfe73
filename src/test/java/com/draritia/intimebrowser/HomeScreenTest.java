/*
 * Robolectric tests of the home screen's own controls: the image banner and flipper, the forward
 * button, the side drawer and bottom sheet menu, and the back-press sequence. Most start the
 * screen through home(), act by click, touch events or back press, then check what was started or
 * shown. Drawer animations are driven with runFrames before the open state is read, and dialogs
 * are found through ShadowDialog.getLatestDialog or lastDialog().
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.draritia.intimebrowser.activity.BookmarkHistoryActivity;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's banner, forward, the drawer and menu, and exit. */
public class HomeScreenTest extends AppTest {

    @Test
    public void bannerShowsTheTwoDrawablesAndAdvancesEveryThreeSecondsWhileTheScreenLives() throws Exception {
        // The screen is built with its controller here rather than through home(), so the test can
        // pause, stop and destroy it later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup();
        MainActivity home = screen.get();
        ViewPager banner = (ViewPager) home.findViewById(R.id.fliperviewPager);
        // getCreatedFromResId gives the resource each page's drawable was loaded from, proving the
        // order one then two.
        assertEquals(R.drawable.one, shadowOf(((ImageView) banner.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.two, shadowOf(((ImageView) banner.getChildAt(1)).getDrawable()).getCreatedFromResId());
        // The timer ticks in real time: page 0 after one second, page 1 three seconds later.
        waitFor(() -> banner.getCurrentItem() == 1);
        assertEquals(1, banner.getCurrentItem());

        // After destroy, waiting past one three-second period and draining the looper must leave
        // page 1, showing the timer no longer moves the banner.
        screen.pause().stop().destroy();
        Thread.sleep(3500);
        runLooper(100);
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void flingOnTheFlipperShowsTheNextThenThePreviousChild() throws Exception {
        ViewFlipper flipper = (ViewFlipper) home().findViewById(R.id.viewflipper);
        // A leftward stroke from x 300 to x 50 shows the next child; the reverse stroke returns to
        // the first.
        fling(flipper, 300, 50);
        assertEquals(1, flipper.getDisplayedChild());
        fling(flipper, 50, 300);
        assertEquals(0, flipper.getDisplayedChild());
    }

    /**
     * Sends down, move and up 10 ms apart at a fixed y of 20, so the stroke is short, quick and
     * purely horizontal.
     */
    private static void fling(ViewFlipper flipper, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        flipper.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        flipper.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20, 0));
        flipper.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    @Test
    public void forwardOpensTheStoredLastUrlAndNothingWithoutOne() throws Exception {
        MainActivity home = home();
        // No LastUrl is stored yet in the Shopdetails preferences, so forward starts nothing.
        home.findViewById(R.id.im_forw).performClick();
        assertNull(nextStarted());

        // commit writes synchronously, so the next click already sees the stored value.
        home.getSharedPreferences("Shopdetails", 0).edit().putString("LastUrl", "www.bigbasket.com").commit();
        home.findViewById(R.id.im_forw).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = start(WebActivity.class, web);
        assertEquals("https://www.bigbasket.com",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());

        // Text that is not a host becomes a search query, with spaces encoded as %20.
        home.getSharedPreferences("Shopdetails", 0).edit().putString("LastUrl", "how tall is everest").commit();
        home.findViewById(R.id.im_forw).performClick();
        page = start(WebActivity.class, nextStarted());
        assertEquals("https://www.google.com/search?q=how%20tall%20is%20everest",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void drawerShareOffersTheStoreLinkThroughTheChooser() throws Exception {
        MainActivity home = home();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout2);
        // The menu icon opens the drawer; runFrames lets the slide animation finish before
        // isDrawerOpen is checked.
        home.findViewById(R.id.im_navich).performClick();
        runFrames(home, 500);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ListView items = (ListView) home.findViewById(R.id.list_slidermenu);
        assertEquals(4, items.getCount());
        // Item 3, the last of four, shares: a chooser wraps a send Intent whose text is the store
        // link.
        items.performItemClick(null, 3, 3);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.draritia.microbrowser",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The drawer closes after the share item, again only once its animation has run.
        runFrames(home, 500);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void menuSheetOpensHistoryAndBookmarksAndCancelCloses() throws Exception {
        MainActivity home = home();
        // Each pass opens a fresh sheet from the menu button, taps one row, checks
        // BookmarkHistoryActivity was started and then closes the sheet with Cancel.
        for (int row : new int[]{R.id.lv_history, R.id.lv_bookmark}) {
            home.findViewById(R.id.im_navigation).performClick();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            sheet.findViewById(row).performClick();
            assertEquals(BookmarkHistoryActivity.class.getName(), startedClass());
            sheet.findViewById(R.id.im_cancel).performClick();
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenAsksBeforeExit() throws Exception {
        MainActivity home = home();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout2);
        drawer.openDrawer(Gravity.START);
        runFrames(home, 500);
        // With the drawer open, the first back press only closes it and shows no dialog.
        home.onBackPressed();
        runFrames(home, 500);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        // The next press asks first: Cancel keeps the activity, while Okay on a new dialog
        // finishes it.
        lastDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        lastDialog().findViewById(R.id.btn_okay).performClick();
        assertTrue(home.isFinishing());
    }
}

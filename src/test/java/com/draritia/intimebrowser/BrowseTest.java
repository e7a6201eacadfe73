/*
 * Drives BrowserWebActivity and BookmarkHistoryActivity as a user would; most tests open the home
 * screen first, so the browser starts on top of it. They check how typed text becomes the loaded
 * address, that each visit is kept in shared preferences and in IntimebrowerDb's history, and that
 * a bookmark takes the page shown at that moment. Address entry, the home, back and menu buttons,
 * the offline dialog, and the two-tab list of bookmarks and history grouped by date are each
 * covered.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draritia.intimebrowser.activity.BookmarkHistoryActivity;
import com.draritia.intimebrowser.activity.BrowserWebActivity;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.bean.AppsBean;
import com.draritia.intimebrowser.database.IntimebrowerDb;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** The browser screen, and the bookmarks and history it keeps. */
public class BrowseTest extends AppTest {
    /**
     * Today's date in the dd-MM-yyyy form these tests use to look up database rows.
     */
    static final String TODAY = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    /**
     * Opens the home screen, then the browser with the url and image extras, and returns the
     * browser once its looper work has run.
     */
    static BrowserWebActivity browse(String url, int image) throws Exception {
        home();
        Intent intent = new Intent(app(), BrowserWebActivity.class).putExtra("url", url).putExtra("image", image);
        return start(BrowserWebActivity.class, intent);
    }

    static String loaded(BrowserWebActivity browser) {
        // The last address handed to the WebView, or null when nothing was loaded.
        return shadowOf((WebView) browser.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void anAddressLoadsOverHttpsAndTheVisitIsKeptAndCanBeBookmarked() throws Exception {
        BrowserWebActivity browser = browse("www.wikipedia.org", R.drawable.google_icon);
        // A bare address gains https, while LastUrl and the history row keep the text exactly as
        // entered.
        assertEquals("https://www.wikipedia.org", loaded(browser));
        assertEquals("www.wikipedia.org", app().getSharedPreferences("Shopdetails", 0).getString("LastUrl", ""));
        IntimebrowerDb db = new IntimebrowerDb(app());
        ArrayList<AppsBean> visits = db.gethistoruurl(TODAY);
        assertEquals(1, visits.size());
        assertEquals("www.wikipedia.org", visits.get(0).getMainurl());
        // The history row keeps the image extra as its drawable id.
        assertEquals(R.drawable.google_icon, visits.get(0).getImageurl());

        // a link followed in the page loads there, with its images once it has loaded, and it is
        // what the bookmark keeps
        WebView page = (WebView) browser.findViewById(R.id.webView1);
        // Read before any load callback runs, so this is the image block that is set when the page
        // starts loading.
        assertTrue(page.getSettings().getBlockNetworkImage());
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        // Calling the client directly stands for tapping a link inside the page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://en.wikipedia.org/wiki/Mount_Everest");
        runLooper(100);
        assertFalse(page.getSettings().getBlockNetworkImage());
        browser.findViewById(R.id.im_bookmark).performClick();
        // The bookmark stores the followed link, not the address the screen was opened with.
        assertEquals("https://en.wikipedia.org/wiki/Mount_Everest", db.getbookmarkurl(TODAY).get(0).getMainurl());
    }

    @Test
    public void anAddressWithItsSchemeLoadsAsTypedAndOtherTextIsSearchedOnGoogle() throws Exception {
        // A full address with its scheme loads unchanged.
        assertEquals("https://en.wikipedia.org/wiki/Mount_Everest", loaded(browse("https://en.wikipedia.org/wiki/Mount_Everest", 0)));
        // Text that is not an address is sent to a Google search, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=weather%20today", loaded(browse("weather today", 0)));
    }

    @Test
    public void enterOrTheSearchIconReopensWithTheTypedAddressAndClearEmptiesIt() throws Exception {
        BrowserWebActivity browser = browse("www.wikipedia.org", 0);
        EditText address = (EditText) browser.findViewById(R.id.et_url);
        browser.findViewById(R.id.im_browercln).performClick();
        assertEquals("", address.getText().toString());

        // The padding spaces are trimmed, as the extra checked below shows.
        address.setText(" www.bing.com ");
        // A real Enter press sends a down event and then an up event; both are dispatched, so the
        // check below can catch each half starting a screen of its own.
        address.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        address.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent again = nextStarted();
        assertEquals(BrowserWebActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("www.bing.com", again.getStringExtra("url"));
        // The old browser finishes, so the new one replaces it instead of stacking on top.
        assertTrue(browser.isFinishing());
        // one press opens one screen
        assertNull(nextStarted());

        browser = browse("www.wikipedia.org", 0);
        ((EditText) browser.findViewById(R.id.et_url)).setText("mashable.com/");
        // The search icon sends the text as entered, trailing slash included.
        browser.findViewById(R.id.im_browersearch).performClick();
        assertEquals("mashable.com/", nextStarted().getStringExtra("url"));
    }

    @Test
    public void homeOpensTheFirstTabAndBackStepsBackBeforeItCloses() throws Exception {
        BrowserWebActivity browser = browse("www.wikipedia.org", 0);
        browser.findViewById(R.id.im_home).performClick();
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home button asks for the first tab through the viewpager_position extra.
        assertEquals(0, home.getIntExtra("viewpager_position", -1));

        browser = browse("www.wikipedia.org", 0);
        WebView page = (WebView) browser.findViewById(R.id.webView1);
        // The back history is set by hand, since no pages were really visited.
        shadowOf(page).setCanGoBack(true);
        browser.findViewById(R.id.im_bck).performClick();
        // With history, back steps the page back once and the screen stays open.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        shadowOf(page).setCanGoBack(false);
        browser.findViewById(R.id.im_bck).performClick();
        // Without history, the same button closes the screen.
        assertTrue(browser.isFinishing());
    }

    @Test
    public void menuSheetOpensHistoryAndBookmarks() throws Exception {
        BrowserWebActivity browser = browse("www.wikipedia.org", 0);
        // Each row is checked the same way: open the menu sheet, click the row, and expect
        // BookmarkHistoryActivity to start.
        for (int row : new int[]{R.id.lv_history, R.id.lv_bookmark}) {
            browser.findViewById(R.id.im_navigation).performClick();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            sheet.findViewById(row).performClick();
            assertEquals(BookmarkHistoryActivity.class.getName(), startedClass());
        }
    }

    @Test
    public void offlineTheBrowserShowsTheBlockingDialog() throws Exception {
        home();
        // The network is cut after the home screen opens and before the browser starts, so the
        // browser's own check finds no connection.
        offline();
        BrowserWebActivity browser = start(BrowserWebActivity.class,
                new Intent(app(), BrowserWebActivity.class).putExtra("url", "www.wikipedia.org"));
        assertNull(loaded(browser));
        // The dialog's okay button sends the user to the system settings screen.
        lastDialog().findViewById(R.id.btn_okay).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void bookmarksAndHistoryListTheirUrlsUnderTheirDates() throws Exception {
        // Today ends with one bookmark and two visits, and the rows saved directly under an older
        // date add a second date group to each list.
        browse("www.wikipedia.org", R.drawable.google_icon).findViewById(R.id.im_bookmark).performClick();
        browse("www.bing.com", R.drawable.bing_icon);
        IntimebrowerDb db = new IntimebrowerDb(app());
        db.savehistorydetails("www.yahoo.com", "01-01-2026", R.drawable.yahoo_icon);
        db.savebookmarkdetails("www.yahoo.com", "01-01-2026");

        // Opened directly, without the home screen first.
        BookmarkHistoryActivity screen = start(BookmarkHistoryActivity.class, new Intent(app(), BookmarkHistoryActivity.class));
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
        assertEquals("Bookmark", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());

        ExpandableListAdapter bookmarks = listOn(screen, 0);
        // Two date groups, each holding one bookmark.
        assertEquals(2, bookmarks.getGroupCount());
        assertEquals(1, bookmarks.getChildrenCount(0));
        assertEquals(1, bookmarks.getChildrenCount(1));

        tabs.getTabAt(1).select();
        // The looper is run so the pager can create the history page before it is read.
        runLooper(300);
        ExpandableListAdapter history = listOn(screen, 1);
        assertEquals(2, history.getGroupCount());
        // The order of the two groups is not assumed; today's group is found by its name.
        int today = TODAY.equals(history.getGroup(0)) ? 0 : 1;
        assertEquals(2, history.getChildrenCount(today));
        assertEquals("01-01-2026", history.getGroup(1 - today));
        // Child 1 is the second visit saved today, so rows under a date come out in the order they
        // were saved.
        TextView url = (TextView) history.getChildView(today, 1, false, null, null).findViewById(R.id.tv_url);
        assertEquals("www.bing.com", url.getText().toString());
    }

    /**
     * Finds a page's fragment by the tag that FragmentPagerAdapter gives it, made from the pager's
     * id and the page index, and returns the adapter of that page's expandable list.
     */
    static ExpandableListAdapter listOn(BookmarkHistoryActivity screen, int page) {
        Fragment fragment = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
        return ((ExpandableListView) fragment.getView().findViewById(R.id.lisv_history)).getExpandableListAdapter();
    }
}

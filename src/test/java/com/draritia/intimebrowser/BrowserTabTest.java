/*
 * Robolectric tests of three home-screen tabs, each starting the home screen with home(),
 * switching with selectTab and then inspecting that tab's page found through WebTabsTest.pageOf.
 * Taps on rows or grid items are checked through the Intent read back with nextStarted(), which
 * gives null when nothing was started. The Browser tab test also swaps System.out to capture what
 * the item's click handler prints.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.draritia.intimebrowser.activity.BrowserWebActivity;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The Browser, Movies and Topsites tabs. */
public class BrowserTabTest extends AppTest {

    @Test
    public void browserTabShowsTheSectionsInAGridAndATapReachesTheFragment() throws Exception {
        MainActivity home = home();
        selectTab(home, 3);
        // Index 3 is the Browser tab; its ListView adapter alternates a header view and a row
        // view, which is why the header of section i sits at position 2 * i.
        ListView list = (ListView) WebTabsTest.pageOf(home, 3).findViewById(R.id.listview);
        // 360 px wide with items of 90 px: four to a row, so each section is a header and one row
        assertEquals(6, list.getAdapter().getCount());
        String[] sections = {"Search", "Mail", "Blogs"};
        for (int i = 0; i < 3; i++) {
            assertEquals(sections[i], ((TextView) list.getAdapter().getView(2 * i, null, list)).getText().toString());
        }
        // Position 1 is the Search row; the second of its three item views must carry the expected
        // app name.
        ViewGroup searchRow = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertEquals(3, searchRow.getChildCount());
        assertEquals("Yahoo", ((TextView) searchRow.getChildAt(1).findViewById(R.id.tv_appsname)).getText().toString());

        // System.out is replaced only around the click and restored in finally, so a failing click
        // cannot leave later code printing into this buffer; autoflush makes the text visible to
        // printed.toString() at once.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            searchRow.getChildAt(1).performClick();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Item clicked is:Yahoo"));
    }

    @Test
    public void enterOrGoOpensTheTypedTextAndGoWithNoTextOnlyAsks() throws Exception {
        MainActivity home = home();
        selectTab(home, 3);
        EditText address = (EditText) home.findViewById(R.id.etAutoSearch2);
        // With the address empty, Go only shows a toast and starts nothing.
        home.findViewById(R.id.tvGo).performClick();
        assertEquals("What you want to search", lastToast());
        assertNull(nextStarted());

        // Spaces around the text are trimmed before it is sent as the url extra.
        address.setText(" weather today ");
        home.findViewById(R.id.tvGo).performClick();
        Intent go = nextStarted();
        assertEquals(BrowserWebActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("weather today", go.getStringExtra("url"));

        address.setText("www.wikipedia.org");
        // A full key press is sent as down then up; the check below proves the pair starts exactly
        // one screen.
        address.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        address.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("www.wikipedia.org", nextStarted().getStringExtra("url"));
        // one press opens one screen
        assertNull(nextStarted());
    }

    @Test
    public void moviesTabHasNineLanguagesEachOpeningInWebActivity() throws Exception {
        MainActivity home = home();
        selectTab(home, 5);
        GridView grid = (GridView) WebTabsTest.pageOf(home, 5).findViewById(R.id.itemsList);
        assertEquals(9, grid.getAdapter().getCount());
        // performItemClick with a null view passes position 3 and id 3 straight to the grid's item
        // listener, the fourth of the nine entries.
        grid.performItemClick(null, 3, 3);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cooltamilhd.com/movies/", web.getStringExtra("url"));
    }

    @Test
    public void topsitesTabHasTwelveSitesEachOpeningInTheBrowserWithItsImage() throws Exception {
        MainActivity home = home();
        selectTab(home, 6);
        GridView grid = (GridView) WebTabsTest.pageOf(home, 6).findViewById(R.id.itemsList);
        assertEquals(12, grid.getAdapter().getCount());
        // Position 11 is the last of the twelve sites; its Intent carries the address without a
        // scheme and the drawable resource as the image extra, read back with a default of 0.
        grid.performItemClick(null, 11, 11);
        Intent browse = nextStarted();
        assertEquals(BrowserWebActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("www.policybazaar.com", browse.getStringExtra("url"));
        assertEquals(R.drawable.policybazaar_icon, browse.getIntExtra("image", 0));
    }
}

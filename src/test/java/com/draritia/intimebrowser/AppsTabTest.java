/*
 * Checks the Apps tab's shortcut grids on the home screen through a user's own actions: tapping an
 * icon starts WebActivity with that site's address, typing in the search box narrows the top grid
 * by name, and the more button fills two further grids. Each test starts a fresh home screen and
 * reads the next started intent to see which address was sent.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;

import org.junit.Test;

/** The Apps tab's shortcut grids, their search and the more button. */
public class AppsTabTest extends AppTest {

    @Test
    public void tappingAShortcutOpensItsSiteInWebActivity() throws Exception {
        MainActivity home = home();
        GridView top = (GridView) home.findViewById(R.id.itemsList);
        // The top grid starts with all eight shortcuts.
        assertEquals(8, top.getAdapter().getCount());
        assertEquals("facebook", ((TextView) top.getChildAt(0).findViewById(R.id.tv_appsname)).getText().toString());
        // The click at position 1 stands for a tap on the second shortcut, whose address is
        // checked below.
        top.performItemClick(top.getChildAt(1), 1, 1);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.youtube.com/", web.getStringExtra("url"));

        GridView shopping = (GridView) home.findViewById(R.id.shoppinglist);
        shopping.performItemClick(shopping.getChildAt(0), 0, 0);
        assertEquals("https://www.flipkart.com", nextStarted().getStringExtra("url"));
    }

    @Test
    public void searchNarrowsTheTopGridByNameAndEmptyTextBringsAllBack() throws Exception {
        MainActivity home = home();
        // Going to tab 2 and back to tab 0 comes before the search, so the test also shows that
        // the box is still visible after the tab changes.
        selectTab(home, 2);
        selectTab(home, 0);
        GridView top = (GridView) home.findViewById(R.id.itemsList);
        EditText search = (EditText) home.findViewById(R.id.etAutoSearch);
        assertTrue(search.isShown());
        // Upper-case text still narrows the grid to exactly one shortcut, and the click at
        // position 0 then opens that one's address.
        search.setText("NOTE");
        assertEquals(1, top.getAdapter().getCount());
        // A null view is enough, because the grid's click handler works from the position.
        top.performItemClick(null, 0, 0);
        assertEquals("https://evernote.com/", nextStarted().getStringExtra("url"));
        search.setText("no such site");
        assertEquals(0, top.getAdapter().getCount());
        search.setText("");
        assertEquals(8, top.getAdapter().getCount());
        home.findViewById(R.id.ivClear).performClick();
        assertEquals("", search.getText().toString());
    }

    @Test
    public void moreFillsTheMusicAndVideoGrids() throws Exception {
        MainActivity home = home();
        GridView music = (GridView) home.findViewById(R.id.musiclist);
        // Before more is pressed, the music grid has no adapter at all rather than an empty one.
        assertNull(music.getAdapter());
        home.findViewById(R.id.bt_more).performClick();
        // Each extra grid gets four shortcuts, and the section that holds them becomes visible.
        assertEquals(4, music.getAdapter().getCount());
        assertEquals(4, ((GridView) home.findViewById(R.id.videolist)).getAdapter().getCount());
        assertTrue(home.findViewById(R.id.ly_moreapp).isShown());
        music.performItemClick(null, 1, 1);
        assertEquals("http://gaana.com", nextStarted().getStringExtra("url"));
    }
}

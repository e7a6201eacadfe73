/*
 * Tests the News tab against a local news server whose answer is built from the lines written by
 * newsStore, each line becoming one article object. Tests start home, select tab 2 and wait with
 * newsList until both the adapter count and the laid-out rows reach the expected number, then read
 * rows with text() or tap them with tap(). Reloads are triggered through the state spinner after
 * rewriting the store, and failure cases check the progress dialog, the exception log and the
 * offline dialog.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;
import com.draritia.intimebrowser.app.UrlConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** The News tab's articles from the news API, and the state picker. */
public class NewsTest extends AppTest {
    static final String SITE_AUTHOR = article("Metro line opens, city news", "Citydesk.com Asha Rao", "https://citydesk.example/metro");
    static final String PLAIN_AUTHOR = article("Series won, sports news", "Ravi Kumar", "https://sportswire.example/series");

    /**
     * Builds one article object as JSON by concatenation with no escaping, so arguments must hold
     * no quotes or backslashes; urlToImage is null and the title fixed.
     */
    static String article(String description, String author, String url) {
        return "{\"author\":\"" + author + "\",\"description\":\"" + description + "\",\"url\":\"" + url
                + "\",\"urlToImage\":null,\"title\":\"t\"}";
    }

    @Test
    public void newsTabListsTheArticlesAndATapOpensOne() throws Exception {
        // The four authors cover the trimming rule: a site followed by a name, a plain name, a
        // site in capitals, and a site alone.
        newsStore(SITE_AUTHOR, PLAIN_AUTHOR,
                article("Rains due, weather news", "Skydesk.COM Meera Iyer", "https://skydesk.example/rains"),
                article("Markets up, business news", "Newswire.com", "https://newswire.example/markets"));
        MainActivity home = home();
        selectTab(home, 2);
        RecyclerView list = newsList(home, 4);
        assertEquals("Metro line opens, city news", text(list, 0, R.id.tv_title));
        // the part of the author after ".com ", or the whole author
        assertEquals("Asha Rao", text(list, 0, R.id.tv_news));
        assertEquals("Ravi Kumar", text(list, 1, R.id.tv_news));
        // a site in capitals, and one with nothing after it
        assertEquals("Meera Iyer", text(list, 2, R.id.tv_news));
        assertEquals("Newswire.com", text(list, 3, R.id.tv_news));
        // The progress dialog shown for the load is hidden once the answer is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // tap sends real touch events, so the row's own touch handling starts WebActivity with
        // that article's url.
        tap(list, 1);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://sportswire.example/series", web.getStringExtra("url"));

        home.findViewById(R.id.lily_watch).performClick();
        assertEquals("Watch live news", lastToast());
    }

    @Test
    public void pickingAStateReloadsTheListOnTheNewsTab() throws Exception {
        newsStore(SITE_AUTHOR);
        MainActivity home = home();
        selectTab(home, 2);
        RecyclerView list = newsList(home, 1);
        // Rewriting the store after the first load gives the next answer a different author, so a
        // changed row proves a reload happened.
        Files.write(newsStore, Collections.singletonList(PLAIN_AUTHOR), StandardCharsets.UTF_8);
        Spinner states = (Spinner) home.findViewById(R.id.sp_statename);
        assertTrue(states.isShown());
        // Selecting position 8 fires the spinner's listener, which reloads the list while the News
        // tab is selected.
        states.setSelection(8);
        // The answer arrives later, so the test polls until row 0 shows the new author.
        waitFor(() -> "Ravi Kumar".equals(text(list, 0, R.id.tv_news)));
        assertEquals("Ravi Kumar", text(list, 0, R.id.tv_news));
    }

    @Test
    public void aBodyThatIsNotJsonLeavesTheListAsItWas() throws Exception {
        newsStore(SITE_AUTHOR);
        MainActivity home = home();
        selectTab(home, 2);
        RecyclerView list = newsList(home, 1);
        // the stand-in puts a store line into the array as it is, so this one breaks the JSON
        Files.write(newsStore, Collections.singletonList("not json, news"), StandardCharsets.UTF_8);
        // The current dialog is kept so the wait below can tell the reload's own dialog from it.
        Dialog before = ShadowDialog.getLatestDialog();
        ((Spinner) home.findViewById(R.id.sp_statename)).setSelection(8);
        // the reload shows a progress dialog of its own, which the answer hides
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The adapter still holds only the earlier article.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Asha Rao", text(list, 0, R.id.tv_news));
    }

    @Test
    public void aFailedRequestHidesTheProgressDialogAndIsLogged() throws Exception {
        // The request goes to the local server's /v2/missing path, which this test expects to
        // fail.
        UrlConfig.URL = "http://127.0.0.1:" + newsServer.getAddress().getPort() + "/v2/missing";
        MainActivity home = home();
        selectTab(home, 2);
        File log = new File(home.getFilesDir(), "exception.log");
        // The failure is written to exception.log in the files directory; waiting for the file
        // covers the delay before the answer.
        waitFor(log::exists);
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("request failed"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineTheNewsTabShowsTheBlockingDialog() throws Exception {
        MainActivity home = home();
        // Going offline after the home screen is up but before the tab is chosen makes the
        // selection show the blocking dialog, whose Okay opens system settings.
        offline();
        selectTab(home, 2);
        lastDialog().findViewById(R.id.btn_okay).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
    }

    static RecyclerView newsList(MainActivity home, int rows) throws Exception {
        RecyclerView list = (RecyclerView) WebTabsTest.pageOf(home, 2).findViewById(R.id.rv_news);
        // Both counts are awaited because findViewHolderForAdapterPosition only finds rows once
        // they are laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        // Gives null while the row has no holder, letting waitFor keep polling instead of
        // throwing.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** A finger's tap on a row of the list. */
    static void tap(RecyclerView list, int row) {
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // The tap lands at the row's centre in list coordinates; down and up 50 ms apart with no
        // move read as a click, not a scroll.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}

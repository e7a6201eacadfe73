/*
 * Tests the launch path and the home screen's tab bar. The first test follows each started Intent
 * by hand from the launcher entry through the splash and welcome screens to the home screen, which
 * must show eight titled tabs with icons. The second walks the tabs in a mixed order with repeats
 * and checks MainActivity.TAB_SELECTED and the three header bars after each switch.
 */
package com.draritia.intimebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.SplaceActivity;
import com.draritia.intimebrowser.activity.WelcomeActivity;

import org.junit.Test;

/** From the launcher to the home screen, and its tabs. */
public class LaunchTest extends AppTest {

    @Test
    public void launcherIntentLeadsThroughSplashAndWelcomeToHomeWithEightTabs() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplaceActivity.class.getName(), launch.getComponent().getClassName());
        start(SplaceActivity.class, launch);
        assertNull("nothing before the 1.5 s delay", nextStarted());
        // runLooper advances the main looper so the splash screen's delayed start of the welcome
        // screen runs.
        runLooper(1300);
        Intent welcome = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The welcome screen starts the home screen as soon as it is created, with no wait.
        start(WelcomeActivity.class, welcome);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = start(MainActivity.class, main);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        String[] titles = {"Apps", "Jobs", "News", "Browser", "Cricket", "Movies", "Topsites", "Tips"};
        assertEquals(8, tabs.getTabCount());
        for (int i = 0; i < 8; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], tab.getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, so each tab shows its icon
            // above the title.
            assertTrue(tab.getCompoundDrawables()[1] != null);
        }
    }

    @Test
    public void eachTabSetsTabSelectedAndTheHeaderBarsItsPageAsksFor() throws Exception {
        MainActivity home = home();
        View appName = home.findViewById(R.id.linear_appname);
        View place = home.findViewById(R.id.placeLayout);
        View web = home.findViewById(R.id.searchwebLayout);
        // visibility of linear_appname, placeLayout, searchwebLayout on each tab
        int[][] bars = {
                {View.VISIBLE, View.GONE, View.GONE}, {View.VISIBLE, View.GONE, View.GONE},
                {View.VISIBLE, View.VISIBLE, View.GONE}, {View.GONE, View.GONE, View.VISIBLE},
                {View.VISIBLE, View.GONE, View.GONE}, {View.VISIBLE, View.GONE, View.GONE},
                {View.VISIBLE, View.GONE, View.GONE}, {View.VISIBLE, View.GONE, View.GONE}};
        // The order enters and leaves tab 3 several times and ends on 0, so searchwebLayout, shown
        // only on tab 3, is checked both appearing and hiding again.
        for (int tab : new int[]{3, 1, 2, 4, 3, 5, 6, 7, 3, 0}) {
            selectTab(home, tab);
            // TAB_SELECTED is a static field, so it holds the last selected tab for the whole
            // process rather than per screen.
            assertEquals(tab, MainActivity.TAB_SELECTED);
            assertEquals("tab " + tab, bars[tab][0], appName.getVisibility());
            assertEquals("tab " + tab, bars[tab][1], place.getVisibility());
            assertEquals("tab " + tab, bars[tab][2], web.getVisibility());
        }
    }
}

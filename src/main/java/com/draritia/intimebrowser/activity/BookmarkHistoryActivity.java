/*
 * Shows a screen of swipeable pages under a tab strip. The layout is inflated first, a
 * BookmarkHistoryAdapter built on the support fragment manager supplies the pages, and the
 * TabLayout is then bound to the ViewPager so its tabs follow the adapter's pages and swipes.
 */
package com.draritia.intimebrowser.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.adapter.BookmarkHistoryAdapter;

public class BookmarkHistoryActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           setContentView(R.layout.activity_bookmark_history);

        // The views are looked up only after setContentView, because findViewById searches the
        // layout that call inflated.
        fragmentManager = getSupportFragmentManager();
        // Find ViewPager
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Setup ViewPager with sliding tabs fragment
        viewPager.setAdapter(new BookmarkHistoryAdapter(getSupportFragmentManager(),
                ""));
        // Find TabLayout
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Setup the TabLayout with view pager
        tabLayout.setupWithViewPager(viewPager);

    }
}

/*
 * Supplies a two-page tab pager in which page 0 is a BookmarkFragment and page 1 a
 * HistoryFragment, each titled from tabTitles.
 */
package com.draritia.intimebrowser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.draritia.intimebrowser.fragment.BookmarkFragment;
import com.draritia.intimebrowser.fragment.HistoryFragment;

public class BookmarkHistoryAdapter
         extends FragmentPagerAdapter {
    final int PAGE_COUNT = 2;
    String Apps="";

    private String tabTitles[] = new String[]{"Bookmark", "History"};


    public BookmarkHistoryAdapter(FragmentManager fm,String apps) {
        super(fm);
        System.out.println("////text3443/////////////"+apps);
        Apps=apps;

    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Fragments are numbered from 1, so page 0 passes 1 and page 1 passes 2; any other
                // position falls through and returns null.
                fragment = BookmarkFragment.newInstance(position + 1);
                break;
            case 1:
                fragment = HistoryFragment.newInstance(position + 1);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same positions as getItem, so the array order must follow the switch
        // cases.
        return tabTitles[position];
    }

}

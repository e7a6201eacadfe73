/*
 * Supplies four tabbed pages to a view pager, with titles at the same index in a fixed array.
 * getItem builds a fresh fragment for each position: the apps page receives the text given to the
 * constructor, the services page receives a number, and the news and browser pages take no
 * arguments.
 */
package com.draritia.intimebrowser.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.draritia.intimebrowser.fragment.AppsFragment;
import com.draritia.intimebrowser.fragment.BrowserFragment;
import com.draritia.intimebrowser.fragment.NewsFragment;
import com.draritia.intimebrowser.fragment.ServiceFragment;
import com.draritia.intimebrowser.interfaceapp.ICommunicator;

public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 4;
    /**
     * Titles by position. Indexes 0 to 3 match the pages built in getItem, and any other index
     * throws.
     */
    private String tabTitles[] = new String[] { "APPS", "SERVICES", "NEWS","BROWSER" };
    Context context;
    ICommunicator iCommunicator;


    String Apps="";

    public SampleFragmentPagerAdapter(FragmentManager fm,String text) {
        super(fm);
        System.out.println("////text3443/////////////"+text);
        // Stored to hand to the apps page when the pager first builds position 0.
        Apps=text;

    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment pageFragment=null;
        switch (position) {
            case 0:

                pageFragment = AppsFragment.newInstance(Apps);
                break;
            case 1:

                // Position 1 passes position + 1, so the services page receives 2.
                pageFragment = ServiceFragment.newInstance(position + 1);
                break;
            case 2:
                pageFragment = NewsFragment.newInstance();
                break;
            case 3:
                pageFragment = BrowserFragment.newInstance();
                break;

        }

        // A position outside 0 to 3 falls through the switch and returns null.
        return pageFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }




}

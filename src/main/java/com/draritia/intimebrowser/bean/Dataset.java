/*
 * Builds a fixed catalog of web shortcuts grouped into named sections (Search, Mail, Blogs). Each
 * entry is an AppsBean holding a display name, a URL written without a scheme, and a drawable
 * resource id for its icon. getSectionCursorMap fills the instance's ordered map and returns it,
 * so callers iterate sections in insertion order. addSection keeps a separate title-to-count map
 * that nothing in this class reads back.
 */
package com.draritia.intimebrowser.bean;

import android.provider.BaseColumns;

import com.draritia.intimebrowser.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Dataset {

    // 1. Create column for table
    public static final String[] COLUMNS = {"data", BaseColumns._ID};
    public static final String DATA_COLUMN = "data";

    public static final String ITEM_PREFIX = "data-";
    public static final int TYPE_DATA = 1;
    private static volatile int INDEX = 1;

    // 2. Create two hashmap for section items and section cursors
    private LinkedHashMap<String, Integer> sectionItems;
    /**
     * Section title to its list of entries. LinkedHashMap keeps the order in which titles were
     * first put, which is the order callers see.
     */
    private LinkedHashMap<String, ArrayList<AppsBean>> sectionCursors;

    public Dataset() {
        sectionItems = new LinkedHashMap<String, Integer>();
        sectionCursors = new LinkedHashMap<String, ArrayList<AppsBean>>();
    }

    /**
     * Putting an existing title replaces its count but keeps the title's original position in the
     * map.
     */
    public void addSection(String title, int numItems) {
        sectionItems.put(title, numItems);
    }


    /**
     * Rebuilds all three lists on every call, three entries each. Re-putting the same keys
     * replaces the old lists without reordering, so a second call still yields Search, Mail,
     * Blogs. The field itself is returned, not a copy, so changes a caller makes to it show up in
     * this instance.
     */
    public LinkedHashMap<String, ArrayList<AppsBean>> getSectionCursorMap() {

        // 3. Build the app lists and map them to the sections
        ArrayList<AppsBean> searchapp = new ArrayList<>();
        // The image field takes an int drawable resource id, not a URL string.
        AppsBean appApps1 = new AppsBean();
        appApps1.setName("Google");
        appApps1.setMainurl("www.google.co.in");
        appApps1.setImageurl(R.drawable.google_icon);
        searchapp.add(appApps1);
        AppsBean appsBean2 = new AppsBean();
        appsBean2.setName("Yahoo");
        appsBean2.setMainurl("www.in.yahoo.com/");
        appsBean2.setImageurl(R.drawable.yahoo_icon);
        searchapp.add(appsBean2);
        AppsBean appsBean3 = new AppsBean();
        appsBean3.setName("Bing");
        appsBean3.setMainurl("www.bing.com/");
        appsBean3.setImageurl(R.drawable.bing_icon);
        searchapp.add(appsBean3);
        // Each section title is a map key, so two sections with the same title would leave only
        // the later list.
        sectionCursors.put("Search",searchapp);

        ArrayList<AppsBean> mailapp = new ArrayList<>();
        AppsBean gmailBean = new AppsBean();
        gmailBean.setName("gmail");
        gmailBean.setImageurl(R.drawable.gmail_icon);
        gmailBean.setMainurl("www.google.com/gmail/about/#");
        mailapp.add(gmailBean);
        AppsBean appsBean4 = new AppsBean();
        appsBean4.setName("hotmail");
        appsBean4.setImageurl(R.drawable.hotmail_icon);
        appsBean4.setMainurl("login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1508156248&rver=6.7.6643.0&wp=MBI_SSL_SHARED&wreply=https:%2F%2Fmail.live.com%2Fdefault.aspx&lc=1033&id=64855&mkt=en-us&cbcxt=mai");
        mailapp.add(appsBean4);
        AppsBean appsBean5 = new AppsBean();
        appsBean5.setName("yahoomail");
        appsBean5.setImageurl(R.drawable.yahoomail_icon);
        appsBean5.setMainurl("login.yahoo.com/?.src=ym&.intl=in&.lang=en-IN&.done=https%3A%2F%2Fin.mail.yahoo.com%2F");
        mailapp.add(appsBean5);

        sectionCursors.put("Mail",mailapp);

        ArrayList<AppsBean> blogapp = new ArrayList<>();
        AppsBean appsBean6 = new AppsBean();
        appsBean6.setName("techcrunch");
        appsBean6.setImageurl(R.drawable.blog_tech_icon);
        appsBean6.setMainurl("techcrunch.com/");
        blogapp.add(appsBean6);
        AppsBean appsBean7 = new AppsBean();
        appsBean7.setName("mashable");
        appsBean7.setImageurl(R.drawable.blog_mash_icon);
        appsBean7.setMainurl("mashable.com/");
        blogapp.add(appsBean7);
        AppsBean appsBean8 = new AppsBean();
        appsBean8.setName("lifehacker");
        appsBean8.setImageurl(R.drawable.blog_life_icon);
        appsBean8.setMainurl("www.lifehacker.co.in");
        blogapp.add(appsBean8);
        sectionCursors.put("Blogs",blogapp);


        return sectionCursors;
    }


}

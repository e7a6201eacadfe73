/*
 * Shows saved bookmarks grouped by date in an expandable list. onCreateView inflates the layout,
 * opens the database helper and calls getdata, which asks for the date headers and then has
 * prepareListData fetch each date's bookmarks into a map keyed by the header bean. The headers and
 * the map are then handed to a new adapter together. When the header query returns null, a toast
 * is shown and no adapter is set. Data is loaded each time the view is created.
 */
package com.draritia.intimebrowser.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.adapter.BookmarkExpandableListAdapter;
import com.draritia.intimebrowser.bean.AppsBean;
import com.draritia.intimebrowser.database.IntimebrowerDb;

import java.util.ArrayList;
import java.util.HashMap;

public class BookmarkFragment extends Fragment {
    ExpandableListView lisv_history;
    BookmarkExpandableListAdapter bookmarkExpandableListAdapter;
    /**
     * Maps each date header bean to the bookmarks saved on that date; prepareListData rebuilds it
     * from scratch on every load.
     */
    HashMap<AppsBean, ArrayList<AppsBean>> historylist;
    IntimebrowerDb intimebrowerDb;
    ArrayList<AppsBean> listDateHeader = new ArrayList<>();
    ArrayList<AppsBean> top250 = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * Puts param1 in the argument bundle under ARG_PARAM1 before the fragment is attached.
     */
    public static BookmarkFragment newInstance(int param1) {
        BookmarkFragment fragment = new BookmarkFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public BookmarkFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        lisv_history = (ExpandableListView) view.findViewById(R.id.lisv_history);
        intimebrowerDb = new IntimebrowerDb(getActivity());
        // getdata uses both lisv_history and intimebrowerDb, so it must run after both are
        // assigned.
        getdata();
        return view;

    }

    private void getdata() {

        listDateHeader=new ArrayList<>();
        listDateHeader = intimebrowerDb.getbookmarkdate();

        // A null result skips the adapter entirely; an empty list still gets an adapter, just with
        // no groups.
        if (listDateHeader != null) {
            prepareListData();
            bookmarkExpandableListAdapter = new BookmarkExpandableListAdapter(getActivity(), listDateHeader, historylist);
            lisv_history.setAdapter(bookmarkExpandableListAdapter);

        } else {
            Toast.makeText(getActivity(), "No data in history", Toast.LENGTH_SHORT).show();
        }
    }

    private void prepareListData() {

        historylist = new HashMap<>();

        for (int i = 0; i < listDateHeader.size(); i++) {


            // One database query runs per date header, so three dates mean three getbookmarkurl
            // calls; the same header bean becomes the map key.
            top250 = intimebrowerDb.getbookmarkurl(listDateHeader.get(i).getDate());

            AppsBean appsBean = new AppsBean();
            appsBean.setChildList(top250);
            historylist.put(listDateHeader.get(i), top250); // Header, Child data

        }

    }
}

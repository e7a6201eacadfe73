/*
 * Shows browsing history grouped by date in an expandable list. getdata asks the database for date
 * headers, then prepareListData fetches each date's URLs into a map keyed by the header bean. A
 * new ExpandableListAdapter is then set with the headers and the map. getdata runs in onCreateView
 * and again in onResume, so the list is rebuilt from the database on each resume. A date whose URL
 * query returns null gets a toast and no map entry.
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
import com.draritia.intimebrowser.adapter.ExpandableListAdapter;
import com.draritia.intimebrowser.bean.AppsBean;
import com.draritia.intimebrowser.database.IntimebrowerDb;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryFragment extends Fragment {
    ExpandableListView lisv_history;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Maps each date header bean to that date's visited URLs; rebuilt from scratch on every load.
     */
    HashMap<AppsBean, ArrayList<AppsBean>> historylist;
    IntimebrowerDb intimebrowerDb;
    ArrayList<AppsBean> listDateHeader = new ArrayList<>();
    ArrayList<AppsBean> top250 = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;




    public static HistoryFragment newInstance(int param1) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public HistoryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_history, container, false);
        lisv_history = (ExpandableListView) view.findViewById(R.id.lisv_history);
        intimebrowerDb = new IntimebrowerDb(getActivity());
        getdata();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    private void getdata() {

        listDateHeader=new ArrayList<>();
        listDateHeader = intimebrowerDb.gethistorydate();



        // A null header list shows a toast and leaves the previous adapter, if any, in place; an
        // empty list gets an adapter with no groups.
        if (listDateHeader != null) {
            prepareListData();
            expandableListAdapter = new ExpandableListAdapter(getActivity(), listDateHeader, historylist);
            lisv_history.setAdapter(expandableListAdapter);

        } else {
            Toast.makeText(getActivity(), "No data in history", Toast.LENGTH_SHORT).show();
        }
    }

    private void prepareListData() {

        historylist = new HashMap<>();

        for (int i = 0; i < listDateHeader.size(); i++) {


            // One query per date header, so five dates mean five gethistoruurl calls.
            top250 = intimebrowerDb.gethistoruurl(listDateHeader.get(i).getDate());

            // On null, the header stays in listDateHeader but has no map entry, and a toast
            // appears for each such date.
            if (top250 == null) {
                Toast.makeText(getActivity(), "No Value Found", Toast.LENGTH_SHORT).show();
            } else {
                AppsBean appsBean = new AppsBean();
                appsBean.setChildList(top250);
                historylist.put(listDateHeader.get(i), top250); // Header, Child data
            }

        }
    }


}

/*
 * Shows a grid of game entries, each with an icon, a page URL and a name, and opens the tapped
 * entry in BrowserWebActivity. onCreateView finds the grid and calls displayListView. That method
 * rebuilds autoList with a single hard-coded entry and sets both the adapter and the click
 * handler. The handler reads autoList by position, so it matches what the adapter was given.
 */
package com.draritia.intimebrowser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.BrowserWebActivity;
import com.draritia.intimebrowser.adapter.FunsnameAdapter;
import com.draritia.intimebrowser.bean.AppsBean;

import java.util.ArrayList;

public class FunFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PAGE = "ARG_PAGE";


    private String mPage;
    GridView gridView;
    FunsnameAdapter funsnameAdapter;
    AppsBean appsBean;
    ArrayList<AppsBean> autoList = new ArrayList<>();
    ArrayList<AppsBean> arraylist = new ArrayList<>();
    String getArgument;

    /**
     * No arguments are attached, so getArguments() returns null and mPage is never set.
     */
    public static FunFragment newInstance() {
        FunFragment fragment = new FunFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    public FunFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fun, container, false);

        gridView = (GridView) view.findViewById(R.id.itemsList);

        displayListView();


        if (getArguments() != null) {
            mPage = getArguments().getString(ARG_PAGE);
        }

        return view;
    }

    private void displayListView() {


        // Cleared first so that creating the view again doesn't add a second copy of the entry.
        autoList.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.solitaire_icon);
        // Stored without a scheme and passed to the browser activity exactly as written.
        appsBean.setMainurl("www.mygames4girls.com/games/star-wars-word-game.html");
        appsBean.setName("Solitaire");
        autoList.add(appsBean);


        // The adapter gets the same autoList object the click handler indexes, so grid position n
        // opens autoList entry n.
        funsnameAdapter = new FunsnameAdapter(getActivity(), autoList);
        gridView.setAdapter(funsnameAdapter);
        // Cleared first too, so it holds one copy of the entries.
        arraylist.clear();
        arraylist.addAll(autoList);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", autoList.get(position).getMainurl());
                // Carries whatever setImageurl received, here a drawable resource id.
                in.putExtra("image", autoList.get(position).getImageurl());
                startActivity(in);

            }
        });
    }
}

/*
 * Shows a grid of nine film categories and opens the tapped one in WebActivity, passing only its
 * address under the "url" extra. onCreateView inflates the layout and calls displayListView, which
 * rebuilds autoList and binds it to a VideonameAdapter. It then copies the entries into arraylist
 * and sets a click listener that reads the tapped position from autoList. setMenuVisibility reads
 * MainActivity's static TAB_SELECTED and context, and adjusts the shared bars when this page is
 * shown with TAB_SELECTED at 5.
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
import android.widget.LinearLayout;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;
import com.draritia.intimebrowser.adapter.VideonameAdapter;
import com.draritia.intimebrowser.bean.AppsBean;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    private static final String ARG_PAGE = "ARG_PAGE";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onCreateView before displayListView runs, which needs it non-null.
     */
    GridView gridView;

    VideonameAdapter videonameAdapter;


    /**
     * Grid positions index directly into this list, so the order entries are added in is the order
     * cells appear.
     */
    ArrayList<AppsBean> autoList = new ArrayList<AppsBean>();
    ArrayList<AppsBean> arraylist = new ArrayList<AppsBean>();
    AppsBean appsBean;
    /**
     * An empty Bundle gives the fragment non-null arguments; the public no-argument constructor is
     * what the framework uses to recreate it.
     */
    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public VideoFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // R.layout.fragment_video must contain a GridView with id itemsList, or setAdapter inside
        // displayListView throws.
        gridView = (GridView) view.findViewById(R.id.itemsList);
        displayListView();
        return view;
    }


    private void displayListView() {

        // Cleared first because the list outlives the view; a second onCreateView would otherwise
        // take it from 9 to 18 entries.
        autoList.clear();

        // Each category gets its own AppsBean, since the list keeps references, and one shared
        // object would make all nine cells show the last category set.
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.hindi_star);
        // These addresses are full URLs with a scheme, and each travels to WebActivity exactly as
        // written here.
        appsBean.setMainurl("https://moviesweed.org/category/hindi-movie/");
        appsBean.setName("Hindi");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.tollybood_star);
        appsBean.setMainurl("https://moviesweed.org/category/telugu-movie/");
        appsBean.setName("Telugu");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.karnatka_star);
        appsBean.setMainurl("https://moviesweed.org/category/kannada-movie/");
        appsBean.setName("Kannada");
        autoList.add(appsBean);


        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.tamil_star);
        appsBean.setMainurl("https://cooltamilhd.com/movies/");
        appsBean.setName("Tamil");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.pubjabi_star);
        appsBean.setMainurl("https://moviesweed.org/category/punjabi-movie/");
        appsBean.setName("Punjabi");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.molyalm_star);
        appsBean.setMainurl("https://moviesweed.org/category/malayalam-movie/");
        appsBean.setName("Malayalam");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.bhojpuri_actr);
        appsBean.setMainurl("https://www.filmlinks4u.is/category/bhojpuri");
        appsBean.setName("Bhojpuri");
        autoList.add(appsBean);


        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.hollywood_star);
        appsBean.setMainurl("https://www.boxtv.com/free-english-movies");
        appsBean.setName("Hollywood");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.behali_star);
        appsBean.setMainurl("https://moviesweed.org/category/bengali-movie/");
        appsBean.setName("Bengali");
        autoList.add(appsBean);


        // getActivity() is non-null here because displayListView runs from onCreateView, while the
        // fragment is attached.
        videonameAdapter = new VideonameAdapter(getActivity(), autoList);
        gridView.setAdapter(videonameAdapter);
        // Refilled right after autoList, so it ends holding the same nine entries.
        arraylist.clear();
        arraylist.addAll(autoList);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Only the "url" extra is added, with no icon id. Position 0 sends the first
                // category's address, position 8 the last.
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", autoList.get(position).getMainurl());


                startActivity(in);

            }
        });

    }
    // When this tab is selected, show the app name bar and hide the place and web search bars
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible)
        {
            // Acts only when the static index equals 5; with any other value, the bars stay as
            // another page left them.
            if(MainActivity.TAB_SELECTED==5) {
                // Searches the whole activity window through the static MainActivity.context; a
                // null context would throw here.
                View searchLayout = MainActivity.context.findViewById(R.id.linear_appname);
                if (searchLayout != null && searchLayout instanceof LinearLayout) {
                    LinearLayout searchwebLayout = (LinearLayout) searchLayout;
                    searchwebLayout.setVisibility(View.VISIBLE);
                    System.out.println("////////searchLayout/////////");
                }

                View placeLayout = MainActivity.context.findViewById(R.id.placeLayout);
                if (placeLayout instanceof LinearLayout) {
                    LinearLayout searchlocationLayout = (LinearLayout) placeLayout;
                    searchlocationLayout.setVisibility(View.GONE);
                    System.out.println("////////searchLayout/////////");
                }

                // Same GONE treatment as placeLayout, leaving the app name bar as the only one of
                // the three shown.
                View searchwebLayout = MainActivity.context.findViewById(R.id.searchwebLayout);
                if (searchwebLayout instanceof LinearLayout) {
                    LinearLayout searchwebLayout1 = (LinearLayout) searchwebLayout;
                    searchwebLayout1.setVisibility(View.GONE);
                }

            }

        }
    }

}

/*
 * Shows a fixed table of service rows and turns a tap on a row into a launch of
 * BrowserWebActivity, passing a site address under the "url" extra and a drawable resource id
 * under the "image" extra. onCreateView inflates the layout and attaches all row listeners in one
 * pass, so they are rebuilt each time the view is. setMenuVisibility works through state shared
 * via MainActivity's static fields. When this page becomes visible and MainActivity.TAB_SELECTED
 * is 0, it sets which of three activity-level bars are shown.
 */
package com.draritia.intimebrowser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.BrowserWebActivity;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.bean.AppsBean;

import java.util.ArrayList;

public class ServiceFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ArrayList<AppsBean> servicelist = new ArrayList<AppsBean>();
    AppsBean appsBean;

    private String mParam1;
    private String mParam2;

    /**
     * Assigned in onCreateView and null before it runs; after each inflation they point into the
     * newest view, not into any earlier one.
     */
    TableRow tabappliance,tb_mobile,tb_mover,tb_grocery,tb_apparels,tb_handy,tb_web,tb_car,tb_bike;

    /**
     * The page index goes into the argument Bundle as an int under ARG_PARAM1. Arguments survive
     * the framework recreating the fragment, unlike constructor parameters or plain fields.
     */
    public static ServiceFragment newInstance(int page) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, page);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The framework recreates fragments through this public no-argument constructor, so any input
     * must travel through the arguments set in newInstance.
     */
    public ServiceFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View _view = inflater.inflate(R.layout.fragment_, container,false);


        // Each lookup assumes R.layout.fragment_ holds a TableRow with that id. A missing id
        // leaves the field null, and its setOnClickListener call below throws
        // NullPointerException. A view of another type fails the cast with ClassCastException.
        tabappliance=(TableRow)_view.findViewById(R.id.tabappliance);
        tb_mobile=(TableRow)_view.findViewById(R.id.tb_mobile);
        tb_mover=(TableRow)_view.findViewById(R.id.tb_mover);
        tb_grocery=(TableRow)_view.findViewById(R.id.tb_grocery);
        tb_apparels=(TableRow)_view.findViewById(R.id.tb_apparels);
        tb_handy=(TableRow)_view.findViewById(R.id.tb_handy);
        tb_web=(TableRow)_view.findViewById(R.id.tb_web);
        tb_car=(TableRow)_view.findViewById(R.id.tb_car);
        tb_bike=(TableRow)_view.findViewById(R.id.tb_bike);

        // getActivity() is read when the row is tapped, and taps only reach a view whose fragment
        // is attached.
        tabappliance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row that opens a page builds the same intent: the target under "url" and an
                // icon resource id under "image". These are the same keys TopsiteFragment sends to
                // BrowserWebActivity, so a new row should set both.
                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                // The address has no scheme; it reaches BrowserWebActivity exactly as written
                // here.
                in.putExtra("url", "www.searshomeservices.com/repair");
                // R.drawable ids are ints, so this extra is stored as an int and must be read back
                // as one.
                in.putExtra("image", R.drawable.appliance);
                startActivity(in);
            }
        });

        tb_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "www.urbanclap.com/bangalore-mobile-repair");
                in.putExtra("image", R.drawable.mobile_icon);
                startActivity(in);
            }
        });

        tb_mover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tb_grocery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "www.bigbasket.com");
                in.putExtra("image", R.drawable.grocery_icon);
                startActivity(in);
            }
        });

        tb_apparels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "www.myntra.com/clothing");
                in.putExtra("image", R.drawable.apparel_icon);
                startActivity(in);
            }
        });

        tb_handy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "handyhome.com/");
                in.putExtra("image", R.drawable.hany_icon);
                startActivity(in);
            }
        });

        tb_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "www.hpe.com/in/en/home.html");
                in.putExtra("image", R.drawable.wev_icon);
                startActivity(in);
            }
        });

        tb_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "www.gobumpr.com");
                in.putExtra("image", R.drawable.car_icon);
                startActivity(in);
            }
        });

        tb_bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                in.putExtra("url", "gaadi360.com/");
                in.putExtra("image", R.drawable.bike_icon);
                startActivity(in);
            }
        });




        // This view becomes the fragment's root; the row fields keep pointing into it until
        // onCreateView runs again.
        return _view;
    }


    // When this tab is selected, show the app name bar and hide the place and web search bars
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Calling super first keeps the fragment's own menu-visibility flag in step before the
        // shared bars are touched.
        super.setMenuVisibility(menuVisible);

        // Only a call with true, for the page being made visible, changes the bars. A call with
        // false leaves them for the incoming page to set.
        if (menuVisible)
        {
            // TAB_SELECTED is a static index kept on MainActivity, and this page acts only when it
            // is 0. With the index at 6, for example, nothing below runs and the bars stay as
            // another page left them.
            if(MainActivity.TAB_SELECTED == 0) {
                // MainActivity.context is a static activity reference, so the search covers the
                // whole activity window rather than this fragment's view; a null context would
                // throw here.
                View searchLayout = MainActivity.context.findViewById(R.id.linear_appname);
                // instanceof is already false for null, so a missing view or one that is not a
                // LinearLayout is skipped rather than cast.
                if (searchLayout != null && searchLayout instanceof LinearLayout) {
                    LinearLayout searchwebLayout = (LinearLayout) searchLayout;
                    searchwebLayout.setVisibility(View.VISIBLE);
                    System.out.println("////////searchLayout/////////");
                }

                // GONE rather than INVISIBLE takes the bar out of layout, so its space goes to the
                // views around it.
                View placeLayout = MainActivity.context.findViewById(R.id.placeLayout);
                if (placeLayout instanceof LinearLayout) {
                    LinearLayout searchlocationLayout = (LinearLayout) placeLayout;
                    searchlocationLayout.setVisibility(View.GONE);
                    System.out.println("////////searchLayout/////////");
                }

             // Same treatment for the web search bar, so of the three bars only the app name bar
             // ends up visible.
             View searchwebLayout=MainActivity.context.findViewById(R.id.searchwebLayout);
                if(searchwebLayout instanceof LinearLayout){
                    LinearLayout searchwebLayout1=(LinearLayout)searchwebLayout;
                    searchwebLayout1.setVisibility(View.GONE);
                }

            }


        }
    }
}

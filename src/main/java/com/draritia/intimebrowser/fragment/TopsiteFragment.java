/*
 * Shows a grid of twelve fixed sites and opens the tapped one in BrowserWebActivity with its
 * address and icon id. onCreateView inflates the layout and calls displayListView, which rebuilds
 * autoList from scratch and binds it to a TopsitenameAdapter. It then copies the entries into
 * arraylist and sets a click listener that maps a grid position back to autoList.
 * setMenuVisibility reads MainActivity's static TAB_SELECTED and context, and sets the shared bars
 * when this page is shown with TAB_SELECTED at 6.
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
import com.draritia.intimebrowser.activity.BrowserWebActivity;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.adapter.TopsitenameAdapter;
import com.draritia.intimebrowser.bean.AppsBean;

import java.util.ArrayList;

public class TopsiteFragment extends Fragment {

    private static final String ARG_PAGE = "ARG_PAGE";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView before displayListView, which dereferences it; that order has to be
     * kept.
     */
    GridView gridView;
    TopsitenameAdapter topsitenameAdapter;

    /**
     * Source list for both the adapter and the click listener; grid positions index straight into
     * it, so its order is the on-screen order.
     */
    ArrayList<AppsBean> autoList = new ArrayList<AppsBean>();
    /**
     * Receives a copy of autoList's entries after each rebuild.
     */
    ArrayList<AppsBean> arraylist = new ArrayList<AppsBean>();
    AppsBean appsBean;
    private String mParam1;
    private String mParam2;

    /**
     * An empty Bundle is set, so getArguments() on this fragment returns a Bundle rather than
     * null.
     */
    public static TopsiteFragment newInstance() {
        TopsiteFragment fragment = new TopsiteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The public no-argument constructor is what the framework uses to recreate the fragment.
     */
    public TopsiteFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_topsite, container, false);
        // R.layout.fragment_topsite must contain a GridView with id itemsList; a null grid would
        // throw at setAdapter inside displayListView.
        gridView = (GridView) view.findViewById(R.id.itemsList);
        displayListView();
        return view;
    }

    private void displayListView() {

        // The list is a field that outlives the view, and onCreateView runs again whenever the
        // view is recreated. Without this clear, a second run would grow the list from 12 to 24
        // entries.
        autoList.clear();

        // Each entry needs a new AppsBean: the list holds references, so reusing one object would
        // leave all twelve slots holding the last site set.
        appsBean = new AppsBean();
        // Despite the setter's name, the value here is a drawable resource id; the click listener
        // later sends it as the "image" extra.
        appsBean.setImageurl(R.drawable.freshtohome_icon);
        appsBean.setMainurl("www.freshtohome.com");
        appsBean.setName("freshtohome");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.freshmenu_icon);
        appsBean.setMainurl("www.freshmenu.com");
        appsBean.setName("freshmenu");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.healthifyme_icon);
        appsBean.setMainurl("healthifyme.com");
        appsBean.setName("healthifyme");
        autoList.add(appsBean);


        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.tripoto_icon);
        appsBean.setMainurl("www.tripoto.com");
        appsBean.setName("tripoto");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.myramed_icon);
        appsBean.setMainurl("myramed.in");
        appsBean.setName("myramed");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.byjus_icon);
        appsBean.setMainurl("byjus.com");
        appsBean.setName("byjus");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.lenskart_icon);
        appsBean.setMainurl("www.lenskart.com");
        appsBean.setName("lenskart");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.voonik_icon);
        appsBean.setMainurl("www.voonik.com");
        appsBean.setName("voonik");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.pepperfry_icon);
        appsBean.setMainurl("www.pepperfry.com");
        appsBean.setName("pepperfry");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.practo_icon);
        appsBean.setMainurl("www.practo.com");
        appsBean.setName("practo");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.furlenco_icon);
        appsBean.setMainurl("www.furlenco.com");
        appsBean.setName("furlenco");
        autoList.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.policybazaar_icon);
        appsBean.setMainurl("www.policybazaar.com");
        appsBean.setName("policybazaar");
        autoList.add(appsBean);


        // getActivity() is non-null here because displayListView runs from onCreateView, while the
        // fragment is attached.
        topsitenameAdapter = new TopsitenameAdapter(getActivity(), autoList);
        gridView.setAdapter(topsitenameAdapter);
        // Cleared before addAll for the same reason as autoList, so after each rebuild arraylist
        // holds exactly the twelve current entries.
        arraylist.clear();
        arraylist.addAll(autoList);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {


                Intent in = new Intent(getActivity(), BrowserWebActivity.class);
                // position is the tapped cell's index in the adapter, which is the same index in
                // autoList. Tapping the third cell gives position 2 and sends the third entry's
                // address and icon id.
                in.putExtra("url", autoList.get(position).getMainurl());
                in.putExtra("image", autoList.get(position).getImageurl());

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
            // Acts only when the static index equals 6; with any other value, such as 0, the bars
            // are left as they are.
            if(MainActivity.TAB_SELECTED==6) {
                // Searched through MainActivity.context across the whole activity window, not
                // within this fragment's view.
                View searchLayout = MainActivity.context.findViewById(R.id.linear_appname);
                if (searchLayout != null && searchLayout instanceof LinearLayout) {
                    LinearLayout searchwebLayout = (LinearLayout) searchLayout;
                    searchwebLayout.setVisibility(View.VISIBLE);
                    System.out.println("////////searchLayout/////////");
                }

                // GONE frees the bar's layout space, unlike INVISIBLE.
                View placeLayout = MainActivity.context.findViewById(R.id.placeLayout);
                if (placeLayout instanceof LinearLayout) {
                    LinearLayout searchlocationLayout = (LinearLayout) placeLayout;
                    searchlocationLayout.setVisibility(View.GONE);
                    System.out.println("////////searchLayout/////////");
                }

                // After this hide, the app name bar is the only one of the three left shown.
                View searchwebLayout = MainActivity.context.findViewById(R.id.searchwebLayout);
                if (searchwebLayout instanceof LinearLayout) {
                    LinearLayout searchwebLayout1 = (LinearLayout) searchwebLayout;
                    searchwebLayout1.setVisibility(View.GONE);
                }

                }

            }
    }

}

/*
 * Shows a remote tips page in an embedded WebView with a progress bar and pull-to-refresh, and
 * checks connectivity whenever the tab is shown. onCreateView sets up the WebView with network
 * images held back and JavaScript on, then loads the page. MyWebViewClient keeps followed links in
 * the same view, shows the progress bar when a load starts, and hides it and releases images when
 * the load finishes. setMenuVisibility uses the static MainActivity.context and
 * MainActivity.TAB_SELECTED. Offline it opens a blocking dialog; online with TAB_SELECTED at 7, it
 * sets the same three bars as the other tabs.
 */
package com.draritia.intimebrowser.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.adapter.TipsAdapter;
import com.draritia.intimebrowser.bean.TipsBean;
import com.draritia.intimebrowser.network.ConnectionDetector;

import java.util.ArrayList;

public class TipsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView;
    /**
     * Shared by onCreateView, the refresh listener and MyWebViewClient through the outer instance;
     * it is set only when the view is created.
     */
    WebView mywebview1;
    String url;
    TipsAdapter tipsAdapter;
    ArrayList<TipsBean> tipslistdetails = new ArrayList<TipsBean>();
    TipsBean tipsBean;
    /**
     * MyWebViewClient's callbacks read this field, so it must be assigned before loadUrl starts a
     * load, which is the order onCreateView follows.
     */
    ProgressBar progressBar;
    private Handler handler;
    SwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * Replaced by a new instance on every call of setMenuVisibility with true.
     */
    ConnectionDetector connectionDetector;

    private String mParam1;
    private String mParam2;

    /**
     * An empty Bundle is set, so onCreate does find arguments, but both getString calls there
     * return null.
     */
    public static TipsFragment newInstance() {
        TipsFragment fragment = new TipsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public TipsFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null only when no Bundle was set, as with direct construction. Via
        // newInstance the Bundle exists but has no keys, so mParam1 and mParam2 end as null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_tips, container, false);
        // The address is fixed, so every view creation loads the same page again from the start.
        url="https://portal.example/tips.php";
        System.out.println("///////url///////"+url);


        mywebview1 = (WebView) view.findViewById(R.id.webView1);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        handler = new Handler();
        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        mySwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Shown before loadUrl so the bar is already visible before onPageStarted first fires.
        progressBar.setVisibility(View.VISIBLE);
        // Holding back network images until onPageFinished lets the page text arrive first. The
        // setting belongs to this WebView, so once the first load has finished it stays off for
        // later loads and reloads.
        mywebview1.getSettings().setBlockNetworkImage(true);
        // The client is set before loadUrl so that even the first load goes through
        // MyWebViewClient's link handling and progress callbacks.
        mywebview1.setWebViewClient(new MyWebViewClient());
        mywebview1.getSettings().setJavaScriptEnabled(true);
        mywebview1.loadUrl(url);

        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // i runs from 0 through 100 inclusive, so one refresh gesture calls
                        // reload() 101 times on the UI thread before the method returns.
                        for (int i = 0; i <= 100; i++) {

                            mywebview1.reload();
                        }

                        // The swipe spinner is cleared straight after the reload calls, not when
                        // loading ends. Loading is then shown by progressBar through
                        // onPageStarted.
                        mySwipeRefreshLayout.setRefreshing(false);


                    }
                }
        );

        return view;
    }

    // Offers the settings screen when offline; otherwise updates the toolbar bars for this tab
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible)
        {
            // Connectivity is tested before TAB_SELECTED, so being offline opens the dialog
            // whatever index is recorded.
            connectionDetector = new ConnectionDetector(MainActivity.context);
            if(connectionDetector.isConnectingToInternet()){
            if(MainActivity.TAB_SELECTED==7) {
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

                View searchwebLayout = MainActivity.context.findViewById(R.id.searchwebLayout);
                if (searchwebLayout instanceof LinearLayout) {
                    LinearLayout searchwebLayout1 = (LinearLayout) searchwebLayout;
                    searchwebLayout1.setVisibility(View.GONE);
                }

            }
            }else{
                // Each offline call builds and shows a new dialog.
                alertdialod();
            }
        }
    }

    /**
     * Builds a dialog from R.layout.custom_dialogbox on the activity held in MainActivity.context
     * rather than on this fragment's own context.
     */
    private void alertdialod() {

        final Dialog dialog = new Dialog(MainActivity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, neither back nor a touch outside closes it. It goes away only
        // through btn_okay's dismiss, or when btn_cancel ends the process.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        TextView filePathView = (TextView) dialog.findViewById(R.id.txt_file_path);

        // Both buttons are looked up in the dialog's content view; an id missing from
        // custom_dialogbox would leave null, and setOnClickListener would throw.
        Button dialogBtn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() starts closing MainActivity, and System.exit(0) then ends the whole
                // process with status 0.
                MainActivity.context.finish();
                System.exit(0);
            }
        });



        Button dialogBtn_okay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 0 routes any result back to this fragment; the system settings
                // screen opens on top, and the dialog is dismissed right after it starts.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);

                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * A non-static inner class, so its callbacks can reach the outer fragment's progressBar.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished load, including reloads and followed links, so the bar hides
            // after each one.
            progressBar.setVisibility(View.GONE);
            // The page has loaded, so its held-back images may load now.
            view.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Pairs with onPageFinished: every load that starts, including a link tap or a reload,
            // shows the bar again.
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

}

/*
 * Shows a fixed jobs web page in a WebView inside a pager tab, with a progress bar and
 * pull-to-refresh. onCreateView builds the view, holds back network images and starts the first
 * load. MyWebViewClient keeps link clicks inside the WebView, shows the progress bar when a page
 * starts, and hides it and lets images load when the page finishes. setMenuVisibility runs when
 * the tab is shown or hidden. When shown with a connection, it loads the page again if the view
 * exists and, for tab 1, shows the app name bar. Without a connection it opens a dialog that
 * either opens system settings or closes the app.
 */
package com.draritia.intimebrowser.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.draritia.intimebrowser.network.ConnectionDetector;

/**
 * @desc this class use as jobs list Fragment
 */

public class JobsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    WebView mywebview1 ;
    ProgressBar progressBar;
    SwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * Set in onCreateView; setMenuVisibility reads it only after getView() is non-null, by which
     * time onCreateView has set it.
     */
    String url;
    private Handler handler;
    /**
     * Built again each time the tab becomes visible, from the activity's static context rather
     * than from getActivity().
     */
    ConnectionDetector connectionDetector;
    public JobsFragment() {
    }

    /**
     * Gives the fragment an empty Bundle, so it carries no arguments.
     */
    public static JobsFragment newInstance() {
        JobsFragment fragment = new JobsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        final View view = inflater.inflate(R.layout.fragment_jobs, container, false);
        url="https://www.careerbuilder.co.in/";
        System.out.println("///////url///////"+url);
        // Replaced on each onCreateView.
        mywebview1 =(WebView)view.findViewById(R.id.webView1);
        handler = new Handler();
        progressBar =(ProgressBar)view.findViewById(R.id.progressBar);
        mySwipeRefreshLayout=(SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Shown before the first load starts; onPageFinished hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // Images are held back while a page loads; onPageFinished lets them load.
        mywebview1.getSettings().setBlockNetworkImage(true);
        // The client is set before loadUrl, so the first page's start and finish callbacks already
        // reach it.
        mywebview1.setWebViewClient(new MyWebViewClient());
        mywebview1.getSettings().setJavaScriptEnabled(true);
        mywebview1.loadUrl(url);

        // Set up the refresh listener
        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                for (int i = 0; i<=100; i++){
                    mywebview1.reload();
                }
                // Stops the swipe spinner as soon as the reload is requested, without waiting for
                // the page; the progress bar follows the load through onPageStarted and
                // onPageFinished.
                mySwipeRefreshLayout.setRefreshing(false);
            }
        });

        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // True when the pager shows this tab; nothing is done when it is hidden.
        if (menuVisible) {
            connectionDetector=new ConnectionDetector(MainActivity.context);

            if(connectionDetector.isConnectingToInternet()) {

                // The pager can show the tab before its view is made; onCreateView loads the page
                // then.
                if (getView() != null) {
                    mywebview1.setWebViewClient(new MyWebViewClient());
                    mywebview1.getSettings().setJavaScriptEnabled(true);
                    mywebview1.loadUrl(url);
                }



                //On this tab show the app name bar and hide the place and web search bars.
                if(MainActivity.TAB_SELECTED==1)
                {
                    // Looked up in the activity's view tree; the instanceof checks also pass over
                    // a null result, so a missing bar is simply skipped.
                    View searchLayout=MainActivity.context.findViewById(R.id.linear_appname);
                    if(searchLayout!=null)
                    {
                        if(searchLayout instanceof LinearLayout)
                        {
                            searchLayout.setVisibility(View.VISIBLE);
                            System.out.println("////////searchLayout/////////");
                        }

                        View placeLayout=MainActivity.context.findViewById(R.id.placeLayout);
                        if(placeLayout instanceof LinearLayout)
                        {
                            placeLayout.setVisibility(View.GONE);
                            System.out.println("////////searchLayout/////////");
                        }
                        View searchwebLayout=MainActivity.context.findViewById(R.id.searchwebLayout);
                        if(searchwebLayout instanceof LinearLayout)
                        {
                            searchwebLayout.setVisibility(View.GONE);
                        }
                    }
                }


            }else
            {alertdialod();

            }
        }
    }
    /**
     * Builds a modal offline dialog. It can't be dismissed with Back, so the user must pick one of
     * its two buttons.
     */
    private void alertdialod() {


        final Dialog dialog = new Dialog(MainActivity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox);

        // A transparent window background lets the custom layout draw its own shape, without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_file_path = (TextView) dialog.findViewById(R.id.txt_file_path);

        Button dialogBtn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity and then ends the whole process.
                MainActivity.context.finish();
                System.exit(0);
            }
        });
        Button dialogBtn_okay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system Settings screen with request code 0 and closes the dialog; the
                // fragment stays on screen.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Keeps navigation inside the WebView and drives the progress bar and image loading from the
     * page load callbacks.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked link in this same WebView. Returning true marks the link as
            // handled, so no outside browser is launched.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            // Images were blocked in onCreateView; this unblocks them once the page text is done,
            // so they load afterwards.
            view.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }
}

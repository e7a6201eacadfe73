/*
 * Shows a cricket score page in a WebView with pull-to-refresh and a connectivity check.
 * onCreateView loads a fixed URL with JavaScript on and network images held back. MyWebViewClient
 * shows the progress bar while a page loads and lets images through once it finishes. Each time
 * the page becomes visible, setMenuVisibility checks connectivity. When online with TAB_SELECTED
 * at 4, it shows the activity's app-name bar and hides the place and web-search bars; when
 * offline, it opens a dialog that either opens system settings or closes the app.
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

public class CricketFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String url;
    WebView mywebview1;
    ProgressBar progressBar;
    SwipeRefreshLayout mySwipeRefreshLayout;
    private Handler handler;
    ConnectionDetector connectionDetector;


    public static CricketFragment newInstance() {
        CricketFragment fragment = new CricketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public CricketFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cricket, container,
                false);


        url = "http://www.espncricinfo.com/ci/engine/match/index.html";


        System.out.println("///////url///////" + url);

        mywebview1 = (WebView) view.findViewById(R.id.webView1);
        handler = new Handler();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mySwipeRefreshLayout = (SwipeRefreshLayout) view
                .findViewById(R.id.swipeContainer);

        // Shown before the first load begins, so it covers the gap until onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);
        connectionDetector = new ConnectionDetector(MainActivity.context);
        System.out.println("///////////TAB_SELECTED/////////////////" + MainActivity.TAB_SELECTED);

        // Network images are held back while a page loads; onPageFinished lets them load.
        mywebview1.getSettings().setBlockNetworkImage(true);
        // The client is set before loadUrl, so the very first page already goes through
        // MyWebViewClient's callbacks.
        mywebview1.setWebViewClient(new MyWebViewClient());
        mywebview1.getSettings().setJavaScriptEnabled(true);
        mywebview1.loadUrl(url);

        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                for (int i = 0; i <= 100; i++) {

                    mywebview1.reload();
                }

                // The swipe spinner stops as soon as the reloads are requested; the progress bar,
                // shown again by onPageStarted, marks the actual loading.
                mySwipeRefreshLayout.setRefreshing(false);
            }
        });
        return view;

    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {

            // A new detector on each visibility change means connectivity is checked fresh on
            // every tab switch.
            connectionDetector = new ConnectionDetector(MainActivity.context);

            if (connectionDetector.isConnectingToInternet()) {
                // The bar layout changes only at tab index 4, while the offline dialog opens
                // whatever the index is.
                if (MainActivity.TAB_SELECTED == 4) {
                    View vw = MainActivity.context
                            .findViewById(R.id.linear_appname);
                    // If linear_appname is not found, all three bar changes are skipped.
                    if (vw != null) {

                        if (vw instanceof LinearLayout) {
                            LinearLayout searchLayout = (LinearLayout) vw;
                            searchLayout.setVisibility(View.VISIBLE);
                            System.out.println("////////searchLayout/////////");
                        }

                        View placeLayout = MainActivity.context
                                .findViewById(R.id.placeLayout);

                        if (placeLayout instanceof LinearLayout) {
                            LinearLayout pLayou = (LinearLayout) placeLayout;

                            pLayou.setVisibility(View.GONE);

                            System.out.println("////////searchLayout/////////");
                        }

                        View webLayout = MainActivity.context
                                .findViewById(R.id.searchwebLayout);

                        if (webLayout instanceof LinearLayout) {
                            LinearLayout webLayout1 = (LinearLayout) webLayout;
                            webLayout1.setVisibility(View.GONE);

                        }


                    }
                }
            } else {
                alertdialod();
            }
        }
    }



    private void alertdialod() {
        final Dialog dialog = new Dialog(MainActivity.context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or a tap outside won't close it; one of the two buttons must be
        // used.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox);

        // ColorDrawable(0) is fully transparent, leaving custom_dialogbox's own background as the
        // only one drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView view = (TextView) dialog.findViewById(R.id.txt_file_path);

        Button dialogBtn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes the activity and then ends the whole process with exit code 0.
                MainActivity.context.finish();
                System.exit(0);
            }
        });

        Button dialogBtn_okay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the general system settings screen and closes the dialog; connectivity is
                // checked again only the next time setMenuVisibility runs.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            // Images are let through once the page finishes, so text appears before images are
            // fetched; nothing blocks them again, so later loads fetch images straight away.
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

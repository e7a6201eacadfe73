/*
 * Hosts a sectioned grid built from Dataset and wires the activity's shared search bar to open
 * typed text in BrowserWebActivity. onCreateView takes the section map from a new Dataset.
 * onViewCreated finds the views and waits for the first layout pass, so the grid adapter is built
 * with the list's measured size. When the page becomes visible while MainActivity.TAB_SELECTED is
 * 3, setMenuVisibility hides the app-name and place bars in the activity, shows the web search bar
 * and attaches Enter and Go handlers to its input field. A grid tap prints the chosen entry's
 * name.
 */
package com.draritia.intimebrowser.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.BrowserWebActivity;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.adapter.AppsnameAdapter;
import com.draritia.intimebrowser.adapter.SectionedGridViewAdapter;
import com.draritia.intimebrowser.bean.AppsBean;
import com.draritia.intimebrowser.bean.Dataset;
import com.draritia.intimebrowser.database.IntimebrowerDb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrowserFragment extends Fragment implements
        SectionedGridViewAdapter.OnGridItemClickListener {
    WebView wb_browser;
    ProgressBar progressBar;
    TextView tv_errormsg;

    private static final int NUMBER_OF_COLS = 3;

    protected static final String TAG = "MainActivity";

    AppsnameAdapter appsnameAdapter;
    EditText etAutoSearch2;
    ImageView im_bookmark;
    AppsBean appsBean;
    IntimebrowerDb intimebrowerDb;
    /**
     * Section name to its entries; the grid adapter and onGridItemClicked both read this same map.
     */
    private LinkedHashMap<String, ArrayList<AppsBean>> cursorMap;

    ArrayList<AppsBean> autoList = new ArrayList<>();
    ArrayList<AppsBean> arraylist = new ArrayList<>();

    private ListView listView;
    private SectionedGridViewAdapter adapter = null;

    private Dataset dataSet;

    String sectionThree = "MMMM";
    String sectionTwo = "Mail";
    String sectionOne = "Search";

    public BrowserFragment() {
    }

    public static BrowserFragment newInstance() {
        BrowserFragment fragment = new BrowserFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v;
        dataSet = new Dataset();
        // The map is ready before the view exists, so the layout listener can hand it straight to
        // the adapter.
        cursorMap = dataSet.getSectionCursorMap();

        v = inflater.inflate(R.layout.fragment_browser, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.listview);
        wb_browser = (WebView) view.findViewById(R.id.wb_browser);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        tv_errormsg = (TextView) view.findViewById(R.id.tv_errormsg);
        intimebrowerDb = new IntimebrowerDb(getActivity());

        // The list's width and height read zero until it has been laid out, so the adapter is
        // built inside the first global layout pass, when the sizes are real.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once means later layout passes don't build a fresh
                // adapter and reset the list.
                listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int gridWidth = listView.getWidth();
                // Receives the list's measured width and height plus grid_item_size converted to
                // pixels.
                adapter = new SectionedGridViewAdapter(getActivity(), cursorMap,
                        listView.getWidth(), listView.getHeight(), getResources().getDimensionPixelSize(
                        R.dimen.grid_item_size));
                // Registering this fragment routes grid taps to onGridItemClicked with the section
                // name and the position inside that section.
                adapter.setListener(BrowserFragment.this);
                listView.setAdapter(adapter);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {

            }

        });

    }

    @Override
    public void onGridItemClicked(String sectionName, int position, View v) {
        // Position indexes into the tapped section's own list, so position 2 reads that section's
        // third entry; the size check skips empty sections.
        ArrayList<AppsBean> a = cursorMap.get(sectionName);
        if (a.size() > 0) {
            String data = a.get(position).getName();
            String msg = "Item clicked is:" + data;
            System.out.println("////////////msg////////////" + msg);
        }
    }

    /**
     * The menu-visibility callback serves as the cue that this page is now shown, and it runs
     * again on each switch back.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            // Nothing happens unless the static tab index already reads 3, so the activity must
            // set TAB_SELECTED before this callback fires.
            if (MainActivity.TAB_SELECTED == 3) {

                System.out.println("/////////////getItem(position)  0/////////");

                // Views are looked up in the activity through the static MainActivity.context, not
                // in this fragment's layout; if linear_appname is missing, none of the bar changes
                // or handlers below are applied.
                View vw = MainActivity.context.findViewById(R.id.linear_appname);
                if (vw != null) {
                    if (vw instanceof LinearLayout) {
                        LinearLayout searchLayout = (LinearLayout) vw;
                        searchLayout.setVisibility(View.GONE);
                        System.out.println("////////searchLayout/////////");
                    }

                    View placeLayout = MainActivity.context.findViewById(R.id.placeLayout);

                    // instanceof also rejects null, so a missing or differently typed view is
                    // skipped without error.
                    if (placeLayout instanceof LinearLayout) {
                        LinearLayout pLayou = (LinearLayout) placeLayout;

                        pLayou.setVisibility(View.GONE);

                        System.out.println("////////searchLayout/////////");
                    }

                    View webLayout = MainActivity.context.findViewById(R.id.searchwebLayout);
                    if (webLayout instanceof LinearLayout) {
                        LinearLayout webLayout1 = (LinearLayout) webLayout;
                        webLayout1.setVisibility(View.VISIBLE);


                    }

                    View etAutoSearch = MainActivity.context.findViewById(R.id.etAutoSearch2);

                    if (etAutoSearch instanceof EditText) {

                        // Kept in a field so both handlers read the text present at the moment of
                        // the key press or click.
                        etAutoSearch2 = (EditText) etAutoSearch;

                        // A view holds one key listener, so setting it again on each visit
                        // replaces the old one instead of stacking handlers.
                        etAutoSearch2.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                // Enter opens the text without an empty check, unlike the Go
                                // button below. Only the key's down opens it, so one press opens
                                // one screen.
                                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    // Closes the soft keyboard attached to the search field's
                                    // window before the next screen opens.
                                    InputMethodManager mgr = (InputMethodManager) MainActivity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    mgr.hideSoftInputFromWindow(etAutoSearch2.getWindowToken(), 0);
                                    tv_errormsg.setVisibility(View.GONE);

                                    // The trimmed text goes out unchanged as the "url" extra: no
                                    // scheme is added and validateUrl is not called, so "red
                                    // shoes" is passed exactly as typed.
                                    String url = etAutoSearch2.getText().toString().trim();

                                    Intent in = new Intent(MainActivity.context, BrowserWebActivity.class);
                                    in.putExtra("url", url);
                                    startActivity(in);
                                    return true;
                                }
                                // The up of Enter is consumed too, as its down was.
                                return keyCode == KeyEvent.KEYCODE_ENTER;
                            }
                        });


                    }
                    View tvGo = MainActivity.context.findViewById(R.id.tvGo);

                    if (tvGo instanceof TextView) {

                        TextView tvGo1 = (TextView) tvGo;
                        // Replacing the click listener on each visit keeps one Go handler, as with
                        // the key listener.
                        tvGo1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty or whitespace-only input shows a prompt instead of opening
                                // the browser.
                                if (etAutoSearch2.getText().toString().trim().length() > 0) {

                                    InputMethodManager mgr = (InputMethodManager) MainActivity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    mgr.hideSoftInputFromWindow(etAutoSearch2.getWindowToken(), 0);
                                    tv_errormsg.setVisibility(View.GONE);

                                    String url = etAutoSearch2.getText().toString().trim();

                                    Intent in = new Intent(MainActivity.context, BrowserWebActivity.class);
                                    in.putExtra("url", url);
                                    startActivity(in);


                                } else {
                                    Toast.makeText(getActivity(), "What you want to search", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                    }
                }


            }
        }
    }

    /**
     * matches() needs the whole string to fit Patterns.WEB_URL, so "example.com" passes while "go
     * to example.com" fails.
     */
    private boolean validateUrl(String url) {

        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();

    }


    /**
     * Keeps link navigation inside the WebView and drives progressBar and tv_errormsg from page
     * events.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in the same view and returning true keeps the system from handing
            // it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            view.loadUrl("");
            // A failed load makes the error text visible; it is hidden again when a new search is
            // opened.
            tv_errormsg.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

        }
    }


}

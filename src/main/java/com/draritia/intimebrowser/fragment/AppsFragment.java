/*
 * Fills a screen of hard-coded website shortcut grids and opens the tapped site in WebActivity.
 * Each grid is paired with a field list of AppsBean entries holding an icon resource, a URL and a
 * label. Each list is cleared, filled, handed to its adapter, and later indexed by click position
 * to pick the URL passed under the "url" extra. onCreateView binds the views, shares one layout
 * animation and calls displayListView for fifteen grids; the music and video grids are filled only
 * when the more button is tapped. setMenuVisibility reshapes the host activity's search bar and
 * routes its text to the first grid's adapter filter, while getapplist posts a Volley request
 * behind a progress dialog.
 */
package com.draritia.intimebrowser.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;
import com.draritia.intimebrowser.adapter.AppsnameAdapter;
import com.draritia.intimebrowser.adapter.CabAdapter;
import com.draritia.intimebrowser.adapter.ClassifiedAdapter;
import com.draritia.intimebrowser.adapter.GroceryAdapter;
import com.draritia.intimebrowser.adapter.HomeserviceAdapter;
import com.draritia.intimebrowser.adapter.JobAdapter;
import com.draritia.intimebrowser.adapter.MatrimonyAdapter;
import com.draritia.intimebrowser.adapter.MedicineAdapter;
import com.draritia.intimebrowser.adapter.MusicAdapter;
import com.draritia.intimebrowser.adapter.NewsappAdapter;
import com.draritia.intimebrowser.adapter.RealestateAdapter;
import com.draritia.intimebrowser.adapter.RechargelAdapter;
import com.draritia.intimebrowser.adapter.RecipeAdapter;
import com.draritia.intimebrowser.adapter.ShoppingAdapter;
import com.draritia.intimebrowser.adapter.SportAdapter;
import com.draritia.intimebrowser.adapter.TravelAdapter;
import com.draritia.intimebrowser.adapter.VideosAdapter;
import com.draritia.intimebrowser.app.AppController;
import com.draritia.intimebrowser.app.UrlConfig;
import com.draritia.intimebrowser.app.Utilities;
import com.draritia.intimebrowser.bean.AppsBean;
import com.draritia.intimebrowser.exceptions.ExceptionLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A support-library Fragment whose state lives in per-instance fields. The host activity is
 * reached through the static MainActivity.context and MainActivity.TAB_SELECTED, so those must be
 * set before this fragment's view is created or its menu visibility changes.
 */
public class AppsFragment extends Fragment {
    /**
     * Bundle key shared by newInstance, which writes the page string, and onCreateView, which
     * reads it back.
     */
    private static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page string copied from the arguments in onCreateView; it stays null when the fragment was
     * created without arguments.
     */
    private String mPage;
    /**
     * First grid, bound to R.id.itemsList; its adapter is the one the host's search box filters in
     * setMenuVisibility.
     */
    GridView gridView;
    GridView shoppinglist;
    GridView joblist;
    GridView Reciepielist;
    GridView travelandholdlist;
    GridView rechargelist;
    /**
     * musiclist and videolist stay without an adapter until loadremanlayout runs from the more
     * button's handler.
     */
    GridView musiclist;
    GridView videolist;
    GridView Newslist;
    GridView sportlist;
    GridView grocerylist;
    GridView classifiedlist;
    GridView Cabslist;
    GridView realstatelist;
    GridView medicinelist;
    GridView matrimonylist;
    GridView homeservicelist;
    /**
     * Button that reveals the extra section; its handler sets the button itself to GONE on the
     * first tap.
     */
    Button bt_more;
    /**
     * ly_moreapp is the section slid into view by the more button; ly_moreapp_ is a second
     * container that the same handler ends up making visible.
     */
    LinearLayout ly_moreapp;
    LinearLayout ly_moreapp_;
    String getArgument;
    /**
     * Handle to the private preferences file "Shopdetails", opened in onCreateView through the
     * static activity context.
     */
    SharedPreferences sharedPreferences;
    /**
     * Entries behind gridView. The click handler for that grid indexes this list by position, so
     * the list's order must match what the adapter shows.
     */
    ArrayList<AppsBean> autoList = new ArrayList<AppsBean>();
    /**
     * Filled by appending autoList's entries at the end of displayListView.
     */
    ArrayList<AppsBean> arraylist = new ArrayList<AppsBean>();
    /**
     * One list per category grid. Each is cleared and refilled in displayListView or
     * loadremanlayout, passed to that grid's adapter, and read by that grid's click listener at
     * the tapped position.
     */
    ArrayList<AppsBean> shoppingarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> jobarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> recipearraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> travelandhodlist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> rechargearraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> videoarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> musicarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> newsarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> sportarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> groceryarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> classifiedarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> cabarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> medicinearraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> realstatearraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> homeservicesarraylist = new ArrayList<AppsBean>();
    ArrayList<AppsBean> matrimonyarraylist = new ArrayList<AppsBean>();

    /**
     * Scratch reference reused while building entries. Each entry gets a fresh AppsBean before it
     * is added, so reassigning this field does not change entries already in a list.
     */
    AppsBean appsBean;
    /**
     * Kept as a field because the search TextWatcher calls filter on it. It is null until
     * displayListView has run.
     */
    AppsnameAdapter appsnameAdapter;
    ShoppingAdapter shoppingAdapter;
    JobAdapter jobAdapter;
    RecipeAdapter recipeAdapter;
    TravelAdapter travelAdapter;
    RechargelAdapter rechargelAdapter;
    MusicAdapter musicAdapter;
    VideosAdapter videosAdapter;
    NewsappAdapter newsappAdapter;
    SportAdapter sportAdapter;
    GroceryAdapter groceryAdapter;
    ClassifiedAdapter classifiedAdapter;
    CabAdapter cabAdapter;
    RealestateAdapter realestateAdapter;
    MedicineAdapter medicineAdapter;
    HomeserviceAdapter homeserviceAdapter;
    MatrimonyAdapter matrimonyAdapter;
    /**
     * One controller shared by every animated grid, built in onCreateView from the bottom-entry
     * animation.
     */
    GridLayoutAnimationController controller;
    Animation animation;
    /**
     * Display scaledDensity, which includes the user's font scale. It is multiplied by 100 to fix
     * the height of the four-entry grids.
     */
    float scaledDensity;

    /**
     * Factory that stores the page string in the arguments Bundle, which the framework keeps and
     * restores when it recreates the fragment.
     */
    public static AppsFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE, page);

        AppsFragment fragment = new AppsFragment();
        fragment.setArguments(args);
        // Logs the page string to standard output, which Android routes to logcat.
        System.out.println("//////AppsFragment///////////" + page);
        return fragment;
    }

    /**
     * Only delegates to the superclass; all view and list setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates fragment_apps and looks up every grid and the more-section views. It gives six
     * grids the shared layout animation, fills fifteen grids through displayListView, installs the
     * more button and touch handlers, and finally copies the page argument. displayListView must
     * come after the lookups because it sets adapters and listeners on these fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps, container, false);
        // MainActivity.context is a static activity reference. If it is null here, this line
        // throws before any view is bound.
        sharedPreferences = MainActivity.context.getSharedPreferences("Shopdetails", Context.MODE_PRIVATE);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.item_animation_from_bottom);
        // The two 0.1f values are the column and row delays, as fractions of the animation's
        // duration. With a 500 ms animation, for example, each next column and each next row
        // starts 50 ms later.
        controller = new GridLayoutAnimationController(animation, 0.1f, 0.1f);
        // Read once per view creation. At scaledDensity 2.625, a fixed height of 100 units is
        // 262.5, and the int cast truncates it to 262 pixels.
        scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        gridView = view.findViewById(R.id.itemsList);
        shoppinglist = view.findViewById(R.id.shoppinglist);
        joblist = view.findViewById(R.id.joblist);
        Reciepielist = view.findViewById(R.id.Reciepielist);
        travelandholdlist = view.findViewById(R.id.travelandholdlist);
        rechargelist = view.findViewById(R.id.rechargelist);
        musiclist = view.findViewById(R.id.musiclist);
        videolist = view.findViewById(R.id.videolist);
        Newslist = view.findViewById(R.id.Newslist);
        sportlist = view.findViewById(R.id.sportlist);
        grocerylist = view.findViewById(R.id.grocerylist);
        classifiedlist = view.findViewById(R.id.classifiedlist);
        Cabslist = view.findViewById(R.id.Cabslist);
        realstatelist = view.findViewById(R.id.realstatelist);
        medicinelist = view.findViewById(R.id.medicinelist);
        homeservicelist = view.findViewById(R.id.homeservicelist);
        matrimonylist = view.findViewById(R.id.matrimonylist);
        ly_moreapp = view.findViewById(R.id.ly_moreapp);
        bt_more = view.findViewById(R.id.bt_more);
        ly_moreapp_ = view.findViewById(R.id.ly_moreapp_);
        // Only these six grids get the animation here. Music and video receive it in
        // loadremanlayout, and no other grid has a layout animation set in this class.
        gridView.setLayoutAnimation(controller);
        shoppinglist.setLayoutAnimation(controller);
        joblist.setLayoutAnimation(controller);
        Reciepielist.setLayoutAnimation(controller);
        travelandholdlist.setLayoutAnimation(controller);
        rechargelist.setLayoutAnimation(controller);
        // Hides the vertical scrollbar of the first grid only; the other grids keep their layout
        // setting.
        gridView.setVerticalScrollBarEnabled(false);
        // Runs before the more button and touch listeners are attached, so every list it fills is
        // complete before any of those handlers can fire.
        displayListView();
        // The handler removes the button, leaves both containers VISIBLE, slides the section, and
        // fills the music and video grids at that moment.
        bt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bt_more.setVisibility(View.GONE);
                // ly_moreapp_ is set GONE here and then VISIBLE two lines below within the same
                // call, so it ends up visible.
                ly_moreapp_.setVisibility(View.GONE);
                ly_moreapp.setVisibility(View.VISIBLE);
                ly_moreapp_.setVisibility(View.VISIBLE);
                // Slides the section down by the tapped button's height in pixels.
                // setListener(null) clears any listener left on this view's animator from an
                // earlier animation.
                ly_moreapp.animate()
                        .translationY(v.getHeight())
                        .alpha(8.0f)
                        .setListener(null);
                // Populates the music and video grids; before this call they have no adapter.
                loadremanlayout();
                // Moves focus to the video grid once it has its adapter.
                videolist.requestFocus();
            }
        });
        // Returns true, consuming the event, only when the action is ACTION_SCROLL. Every other
        // action returns false, so the grid still handles taps and item clicks. The same handler
        // is repeated for each grid below.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        shoppinglist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        joblist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        Reciepielist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        travelandholdlist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        rechargelist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        // The music and video grids get their touch handlers now, before loadremanlayout has given
        // them adapters.
        musiclist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        videolist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        Newslist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        sportlist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        grocerylist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        classifiedlist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        Cabslist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        realstatelist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        medicinelist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        homeservicelist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        matrimonylist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_SCROLL);
            }
        });
        // getArguments is null when the fragment was built without newInstance; mPage then keeps
        // its null default.
        if (getArguments() != null) {
            mPage = getArguments().getString(ARG_PAGE);
        }
        return view;
    }

    /**
     * Builds the two grids inside the more section, each with four entries. It uses the same
     * clear, fill, set adapter and size height steps as displayListView. Clearing first means a
     * repeat call rebuilds the same four entries instead of growing the list to eight.
     */
    private void loadremanlayout() {
        musiclist.setLayoutAnimation(controller);
        //Musiclist
        musicarraylist.clear();
        // A fresh bean per entry: setImageurl takes a drawable id, setMainurl the address a click
        // opens, and setName the label.
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.hungama_icon);
        appsBean.setMainurl("http://www.hungama.com");
        appsBean.setName("hungama");
        musicarraylist.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.gaana_icon);
        appsBean.setMainurl("http://gaana.com");
        appsBean.setName("gaana");
        musicarraylist.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.raaga_icon);
        appsBean.setMainurl("http://www.raaga.com");
        appsBean.setName("raaga");
        musicarraylist.add(appsBean);

        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.wynk_icon);
        appsBean.setMainurl("https://www.wynk.in/music");
        appsBean.setName("wynk");
        musicarraylist.add(appsBean);
        // The adapter is created after the list is full. The music click listener, already
        // attached in displayListView, reads musicarraylist at the tapped position.
        musicAdapter = new MusicAdapter(getActivity(), musicarraylist);
        musiclist.setAdapter(musicAdapter);
        // With the four entries above, size is 4 and this branch runs, fixing the grid at 100
        // scaledDensity units. With a fifth entry, the grid would keep the height from the layout
        // file.
        if (musicarraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = musiclist.getLayoutParams();
            // The cast truncates the product. At scaledDensity 3.0 the height is 300 pixels, and
            // at 1.33 it is 133.
            params2.height = (int) (scaledDensity * 100);
            musiclist.setLayoutParams(params2);
        }
        // The video grid gets the shared controller just before its adapter, in the same way as
        // the music grid above.
        videolist.setLayoutAnimation(controller);
        videoarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.voot_icon);
        appsBean.setMainurl("https://www.voot.com");
        appsBean.setName("voot");
        videoarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.youtube_icon);
        appsBean.setMainurl("http://www.youtube.in");
        appsBean.setName("youtube");
        videoarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.hotstar_icon);
        appsBean.setMainurl("http://www.hotstar.com/");
        appsBean.setName("hotstar");
        videoarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.eros_icon);
        appsBean.setMainurl("https://erosnow.com/welcome");
        appsBean.setName("erosnow");
        videoarraylist.add(appsBean);
        // Adapter over the four video entries. The video click listener from displayListView
        // indexes videoarraylist.
        videosAdapter = new VideosAdapter(getActivity(), videoarraylist);
        videolist.setAdapter(videosAdapter);
        if (videoarraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = videolist.getLayoutParams();
            params2.height = (int) (scaledDensity * 100);
            videolist.setLayoutParams(params2);
        }
    }

    /**
     * Called when the fragment's menu visibility changes. It acts only when visible is true and
     * MainActivity.TAB_SELECTED is 0, and it changes views that belong to the host activity rather
     * than to this fragment.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Both conditions are needed. A hide call does nothing, and a visible call while another
        // tab index is selected leaves the bar as it is.
        if (visible && MainActivity.TAB_SELECTED == 0) {
            // Looked up in the activity's view tree. A null result skips every change below,
            // including hiding placeLayout and searchwebLayout.
            View layout = MainActivity.context.findViewById(R.id.linear_appname);
            if (layout != null) {
                if (layout instanceof LinearLayout) {
                    final LinearLayout searchLayout = (LinearLayout) layout;
                    searchLayout.setVisibility(View.VISIBLE);
                    // The News tab hides the search box inside this bar; bring it back here.
                    MainActivity.context.findViewById(R.id.searchLayout).setVisibility(View.VISIBLE);
                    // Debug print to standard output.
                    System.out.println("////////searchLayout/////////");
                    // etAutoSearch is looked up only when linear_appname is a LinearLayout;
                    // otherwise no watcher is attached.
                    layout = MainActivity.context.findViewById(R.id.etAutoSearch);
                    if (layout instanceof EditText) {
                        final EditText etAutoSearch = (EditText) layout;
                        // A watcher is attached on every qualifying call. addTextChangedListener
                        // adds to the EditText's listeners and does not replace earlier ones.
                        etAutoSearch.addTextChangedListener(new TextWatcher() {
                            // Only afterTextChanged does any work; the callbacks before it are
                            // empty.
                            @Override
                            public void beforeTextChanged(CharSequence arg0, int arg1,
                                                          int arg2, int arg3) {
                            }

                            @Override
                            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                                      int arg3) {
                            }

                            @Override
                            public void afterTextChanged(Editable arg0) {
                                // Reads the full text after each edit and lower-cases it with the
                                // device locale, so typing "News" passes "news". Under a Turkish
                                // default locale, "I" becomes a dotless lower-case i.
                                String text = etAutoSearch.getText().toString().toLowerCase(Locale.getDefault());
                                // Uses the adapter field set by displayListView. The matching
                                // rules are those of AppsnameAdapter.filter.
                                appsnameAdapter.filter(text);
                            }
                        });
                    }
                }
                // Looked up only when linear_appname exists, and hidden only when it is a
                // LinearLayout.
                layout = MainActivity.context.findViewById(R.id.placeLayout);
                if (layout instanceof LinearLayout) {
                    final LinearLayout searchLayout = (LinearLayout) layout;
                    searchLayout.setVisibility(View.GONE);
                    System.out.println("////////searchLayout/////////");

                }
                // Same rule for searchwebLayout: it is checked only when linear_appname exists,
                // and set to GONE when it is a LinearLayout.
                layout = MainActivity.context.findViewById(R.id.searchwebLayout);
                if (layout instanceof LinearLayout) {
                    LinearLayout searchLayout = (LinearLayout) layout;
                    searchLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills fifteen grids from hard-coded entries, then attaches a click listener to all seventeen
     * grids, including music and video, whose lists stay empty until loadremanlayout runs. Each
     * listener opens WebActivity with the URL at the clicked position of its own grid's list.
     */
    private void displayListView() {

        //AutoComplete Gridview
        autoList.clear();
        // Eight entries for the first grid. Their order is the order the grid's click listener
        // indexes.
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.facebook);
        appsBean.setMainurl("http://facebook.com/");
        appsBean.setName("facebook");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.youtube);
        appsBean.setMainurl("https://www.youtube.com/");
        appsBean.setName("youtube");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.shutterfly);
        appsBean.setMainurl("https://www.shutterfly.com/");
        appsBean.setName("shutterfly");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.astroconnection);
        appsBean.setMainurl("https://astroconnexions.com/");
        appsBean.setName("astrology");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.evernote);
        appsBean.setMainurl("https://evernote.com/");
        appsBean.setName("evernote");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.watchabc);
        appsBean.setMainurl("http://abc.go.com/");
        appsBean.setName("abc");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.timeandcalendar);
        appsBean.setMainurl("https://www.timeanddate.com/");
        appsBean.setName("timeanddate");
        autoList.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.ndtv);
        appsBean.setMainurl("https://gadgets.ndtv.com/");
        appsBean.setName("gadgets");
        autoList.add(appsBean);
        // getActivity supplies the adapter's context. It is non-null here because this method runs
        // from onCreateView while the fragment is attached.
        appsnameAdapter = new AppsnameAdapter(getActivity(), autoList);
        gridView.setAdapter(appsnameAdapter);
        //Shopping Gridview
        shoppingarraylist.clear();
        // Each category below follows the same steps: clear the list, add fresh beans, create the
        // adapter on the list, and set it on the grid.
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.flipkart_icon);
        appsBean.setMainurl("https://www.flipkart.com");
        appsBean.setName("flipkart");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.amazon_icon);
        appsBean.setMainurl("https://www.amazon.in");
        appsBean.setName("amazon");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.snapdeal_icon);
        appsBean.setMainurl("https://www.snapdeal.com/");
        appsBean.setName("snapdeal");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.jobong_icon);
        appsBean.setMainurl("https://www.jabong.com");
        appsBean.setName("jabong");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.big_basket_icon);
        appsBean.setMainurl("https://www.bigbasket.com");
        appsBean.setName("big basket");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.homeshop_icon);
        appsBean.setMainurl("https://www.homeshop18.com");
        appsBean.setName("homeshop18");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.ebay_icon);
        appsBean.setMainurl("https://www.ebay.in");
        appsBean.setName("ebay");
        shoppingarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.zivame_icon);
        appsBean.setMainurl("https://www.zivame.com");
        appsBean.setName("zivame");
        shoppingarraylist.add(appsBean);
        shoppingAdapter = new ShoppingAdapter(getActivity(), shoppingarraylist);
        shoppinglist.setAdapter(shoppingAdapter);
//Joblist Gridview
        jobarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.netflix_icon);
        appsBean.setMainurl("https://www.netflix.com/in/");
        appsBean.setName("netflix");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.youtube_icon);
        appsBean.setMainurl("https://www.youtube.in");
        appsBean.setName("youtube");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.hotstar_icon);
        appsBean.setMainurl("https://www.hotstar.com/");
        appsBean.setName("hotstar");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.voot_icon);
        appsBean.setMainurl("https://www.voot.com");
        appsBean.setName("voot");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.eros_icon);
        appsBean.setMainurl("https://erosnow.com/welcome");
        appsBean.setName("erosnow");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.vimeo_icon);
        appsBean.setMainurl("https://vimeo.com");
        appsBean.setName("vimeo");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.dailympotion_icon);
        appsBean.setMainurl("https://www.dailymotion.com/in");
        appsBean.setName("dailymotion");
        jobarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.amazonprime_icon);
        appsBean.setMainurl("https://www.primevideo.com");
        appsBean.setName("amazon prime");
        jobarraylist.add(appsBean);
        jobAdapter = new JobAdapter(getActivity(), jobarraylist);
        joblist.setAdapter(jobAdapter);
//Reciepelist Gridview
        recipearraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.materchefu);
        appsBean.setMainurl("https://www.masterchefu.com");
        appsBean.setName("masterchefu");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.sk_icon);
        appsBean.setMainurl("http://www.sailusfood.com/");
        appsBean.setName("sailu kitchen");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.monsoonspice_icon);
        appsBean.setMainurl("http://www.monsoonspice.com/");
        appsBean.setName("monsoonspice");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.bongcookbook_icon);
        appsBean.setMainurl("https://www.bongcookbook.com/");
        appsBean.setName("bongcookbook");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.padhuskitchen_icon);
        appsBean.setMainurl("http://www.padhuskitchen.com/");
        appsBean.setName("padhuskitchen");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.veganricha_icon);
        appsBean.setMainurl("http://www.veganricha.com/");
        appsBean.setName("veganricha");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.blendwithspices_icon);
        appsBean.setMainurl("https://www.awesomecuisine.com/");
        appsBean.setName("awesomecuisine");
        recipearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.divine_taste_icon);
        appsBean.setMainurl("https://www.divinetaste.com");
        appsBean.setName("divinetaste");
        recipearraylist.add(appsBean);
        recipeAdapter = new RecipeAdapter(getActivity(), recipearraylist);
        Reciepielist.setAdapter(recipeAdapter);
        //Travel Gridview
        travelandhodlist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.makemytrip_icon);
        appsBean.setMainurl("https://www.makemytrip.com");
        appsBean.setName("makemytrip");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.yatra_icon);
        appsBean.setMainurl("http://www.yatra.com/");
        appsBean.setName("yatra");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.redbus_icon);
        appsBean.setMainurl("http://www.redbus.in");
        appsBean.setName("redbus");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.bookin_icon);
        appsBean.setMainurl("https://www.booking.com/");
        appsBean.setName("booking");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.oyo_icon);
        appsBean.setMainurl("http://www.oyorooms.com/");
        appsBean.setName("oyo");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.easymytrip_icon);
        appsBean.setMainurl("http://www.easemytrip.com");
        appsBean.setName("easemytrip");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.tripadvisor_icon);
        appsBean.setMainurl("https://www.tripadvisor.in");
        appsBean.setName("tripadvisor");
        travelandhodlist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.trivago_icon);
        appsBean.setMainurl("https://www.trivago.in");
        appsBean.setName("trivago");
        travelandhodlist.add(appsBean);
        travelAdapter = new TravelAdapter(getActivity(), travelandhodlist);
        travelandholdlist.setAdapter(travelAdapter);
//Rechargelist Gridview
        rechargearraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.paytm_icon);
        appsBean.setMainurl("https://paytm.com");
        appsBean.setName("paytm");
        rechargearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.freecharge_icon);
        appsBean.setMainurl("http://www.freecharge.in");
        appsBean.setName("freecharge");
        rechargearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.mobikwik_icon);
        appsBean.setMainurl("http://www.mobikwik.com");
        appsBean.setName("mobikwik");
        rechargearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.instantpayicon);
        appsBean.setMainurl("https://www.instantpay.in/");
        appsBean.setName("instantpay");
        rechargearraylist.add(appsBean);
        rechargelAdapter = new RechargelAdapter(getActivity(), rechargearraylist);
        rechargelist.setAdapter(rechargelAdapter);
        // Recharge has four entries, so its height is fixed at 100 scaledDensity units.
        // Eight-entry grids such as shopping skip this step and keep their layout height.
        if (rechargearraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = rechargelist.getLayoutParams();
            params2.height = (int) (scaledDensity * 100);
            rechargelist.setLayoutParams(params2);
        }
//Newslist Gridview
        newsarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.jagran_icon);
        appsBean.setMainurl("http://www.jagran.com/");
        appsBean.setName("jagran");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.bhaskar_icon);
        appsBean.setMainurl("http://www.Bhaskar.com");
        appsBean.setName("Bhaskar");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.publicvibe_icon);
        appsBean.setMainurl("http://publicvibe.com/#/");
        appsBean.setName("publicvibe");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.googlenews_icon);
        appsBean.setMainurl("https://news.google.com/news/?ned=in&gl=IN&hl=en-IN");
        appsBean.setName("google news");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.thehindu_icon);
        appsBean.setMainurl("http://www.thehindu.com/");
        appsBean.setName("thehindu");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.economictimes_icon);
        appsBean.setMainurl("https://economictimes.indiatimes.com/");
        appsBean.setName("economictimes");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.timeofindia_icon);
        appsBean.setMainurl("https://economictimes.indiatimes.com/");
        appsBean.setName("timeofindia");
        newsarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.ndtv_icon);
        appsBean.setMainurl("https://www.ndtv.com");
        appsBean.setName("ndtv");
        newsarraylist.add(appsBean);
        newsappAdapter = new NewsappAdapter(getActivity(), newsarraylist);
        Newslist.setAdapter(newsappAdapter);
//Sport Gridview
        sportarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.sportsndtv_icon);
        appsBean.setMainurl("https://sports.ndtv.com");
        appsBean.setName("sports ndtv");
        sportarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.espn_icon);
        appsBean.setMainurl("http://www.espn.in/");
        appsBean.setName("espn");
        sportarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.cricbuzz_icon);
        appsBean.setMainurl("http://www.cricbuzz.com/");
        appsBean.setName("cricbuzz");
        sportarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.timeofindia_icon);
        appsBean.setMainurl("https://timesofindia.indiatimes.com/sports ");
        appsBean.setName("instantpay");
        sportarraylist.add(appsBean);
        sportAdapter = new SportAdapter(getActivity(), sportarraylist);
        sportlist.setAdapter(sportAdapter);
        // The sport grid also holds four entries, so it gets the same fixed height as recharge.
        if (sportarraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = sportlist.getLayoutParams();
            params2.height = (int) (scaledDensity * 100);
            sportlist.setLayoutParams(params2);
        }
//Grocery Gridview
        groceryarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.domino_icon);
        appsBean.setMainurl("https://www.dominos.co.in/");
        appsBean.setName("dominos");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.big_basket_icon);
        appsBean.setMainurl("http://www.bigbasket.com");
        appsBean.setName("bigbasket");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.pizzahut_icon);
        appsBean.setMainurl("http://online.pizzahut.co.in");
        appsBean.setName("pizza hut");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.travelkhana_icon);
        appsBean.setMainurl("https://www.travelkhana.com");
        appsBean.setName("travelkhana");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.zomato_icon);
        appsBean.setMainurl("http://www.zomato.com/bangalore");
        appsBean.setName("zomato");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.foodpanda_icon);
        appsBean.setMainurl("https://www.foodpanda.in");
        appsBean.setName("foodpanda");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.swiggy_icon);
        appsBean.setMainurl("https://www.swiggy.com");
        appsBean.setName("swiggy");
        groceryarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.faasos_icon);
        appsBean.setMainurl("https://order.faasos.io");
        appsBean.setName("faasos");
        groceryarraylist.add(appsBean);
        groceryAdapter = new GroceryAdapter(getActivity(), groceryarraylist);
        grocerylist.setAdapter(groceryAdapter);

//classified Gridview
        classifiedarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.justdial_icon);
        appsBean.setMainurl("https://Justdial.com");
        appsBean.setName("Justdial");
        classifiedarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.sulekha_icon);
        appsBean.setMainurl("http://www.Sulekha.com");
        appsBean.setName("Sulekha");
        classifiedarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.quikr_icon);
        appsBean.setMainurl("http://www.quikr.com");
        appsBean.setName("quikr");
        classifiedarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.asklaila_icon);
        appsBean.setMainurl("https://www.asklaila.com");
        appsBean.setName("asklaila");
        classifiedarraylist.add(appsBean);
        classifiedAdapter = new ClassifiedAdapter(getActivity(), classifiedarraylist);
        classifiedlist.setAdapter(classifiedAdapter);
        // The classified grid holds four entries and takes the fixed-height branch as well.
        if (classifiedarraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = classifiedlist.getLayoutParams();
            params2.height = (int) (scaledDensity * 100);
            classifiedlist.setLayoutParams(params2);
        }

//Cab Gridview
        cabarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.ola_icon);
        appsBean.setMainurl("https://www.olacabs.com/");
        appsBean.setName("olacabs");
        cabarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.uber_icon);
        appsBean.setMainurl("http://www.uber.com/en-IN/");
        appsBean.setName("ubercab");
        cabarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.meru_icon);
        appsBean.setMainurl("http://www.merucabs.com");
        appsBean.setName("merucabs");
        cabarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.easycab_icon);
        appsBean.setMainurl("https://www.easycabs.com/guarantee-offer/");
        appsBean.setName("easycabs");
        cabarraylist.add(appsBean);
        cabAdapter = new CabAdapter(getActivity(), cabarraylist);
        Cabslist.setAdapter(cabAdapter);
        // The cab grid's four entries put it on the same fixed-height path.
        if (cabarraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = Cabslist.getLayoutParams();
            params2.height = (int) (scaledDensity * 100);
            Cabslist.setLayoutParams(params2);
        }
        //Realestate Gridview
        realstatearraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.magicbricks_icon);
        appsBean.setMainurl("https://www.magicbricks.com");
        appsBean.setName("magicbricks");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.acres_icon);
        appsBean.setMainurl("http://www.99acres.com");
        appsBean.setName("99acres");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.commonfloor_icon);
        appsBean.setMainurl("http://www.commonfloor.com");
        appsBean.setName("commonfloor");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.indiaproperty_icon);
        appsBean.setMainurl("https://www.indiaproperty.com");
        appsBean.setName("indiaproperty");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.housing_icon);
        appsBean.setMainurl("http://housing.com/in/buy");
        appsBean.setName("housing");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.trulia_icon);
        appsBean.setMainurl("https://www.trulia.com");
        appsBean.setName("trulia");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.propertywala_icon);
        appsBean.setMainurl("https://www.propertywala.com");
        appsBean.setName("propertywala");
        realstatearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.proptiger_icon);
        appsBean.setMainurl("https://www.proptiger.com");
        appsBean.setName("proptiger");
        realstatearraylist.add(appsBean);
        realestateAdapter = new RealestateAdapter(getActivity(), realstatearraylist);
        realstatelist.setAdapter(realestateAdapter);
        //medicine Gridview
        medicinearraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.onemg_icon);
        appsBean.setMainurl("http://onemg.com/");
        appsBean.setName("onemg");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.mchemist_icon);
        appsBean.setMainurl("http://www.mchemist.com/");
        appsBean.setName("mchemist");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.medlife_icon);
        appsBean.setMainurl("http://www.medlife.com");
        appsBean.setName("medlife");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.netmeds_icon);
        appsBean.setMainurl("https://www.netmeds.com");
        appsBean.setName("netmeds");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.healtkart_icon);
        appsBean.setMainurl("http://www.healthkart.com");
        appsBean.setName("healthkart");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.medplusmart_icon);
        appsBean.setMainurl("https://www.medplusmart.com");
        appsBean.setName("medplusmart");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.aermed_icon);
        appsBean.setMainurl("https://www.aermed.in");
        appsBean.setName("aermed");
        medicinearraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.apollopharmacy_icon);
        appsBean.setMainurl("https://www.apollopharmacy.in");
        appsBean.setName("apollopharmacy");
        medicinearraylist.add(appsBean);
        medicineAdapter = new MedicineAdapter(getActivity(), medicinearraylist);
        medicinelist.setAdapter(medicineAdapter);

        //Homeserivces Gridview
        homeservicesarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.timesaverz_icon);
        appsBean.setMainurl("https://www.timesaverz.com");
        appsBean.setName("timesaverz");
        homeservicesarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.housejoy_icon);
        appsBean.setMainurl("http://www.housejoy.in");
        appsBean.setName("housejoy");
        homeservicesarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.urbanclap_icon);
        appsBean.setMainurl("http://www.urbanclap.com");
        appsBean.setName("urbanclap");
        homeservicesarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.bro4u_icon);
        appsBean.setMainurl("https://bro4u.com");
        appsBean.setName("bro4u");
        homeservicesarraylist.add(appsBean);
        homeserviceAdapter = new HomeserviceAdapter(getActivity(), homeservicesarraylist);
        homeservicelist.setAdapter(homeserviceAdapter);
        // The home service grid, with four entries, is the last grid in this method to get the
        // fixed height.
        if (homeservicesarraylist.size() <= 4) {
            ViewGroup.LayoutParams params2 = homeservicelist.getLayoutParams();
            params2.height = (int) (scaledDensity * 100);
            homeservicelist.setLayoutParams(params2);
        }

        //Matromony Gridview
        matrimonyarraylist.clear();
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.shaadi_icon);
        appsBean.setMainurl("https://www.shaadi.com");
        appsBean.setName("shaadi");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.bharatmatrimony_icon);
        appsBean.setMainurl("http://www.bharatmatrimony.com");
        appsBean.setName("bharatmatrimony");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.jeevansathi_icon);
        appsBean.setMainurl("http://www.jeevansathi.com");
        appsBean.setName("jeevansathi");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.simplymarry_icon);
        appsBean.setMainurl("https://www.simplymarry.com");
        appsBean.setName("simplymarry");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.divorceematrimony_icon);
        appsBean.setMainurl("https://www.divorceematrimony.com/");
        appsBean.setName("divorceematrimony");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.communitymatrimony_icon);
        appsBean.setMainurl("https://www.communitymatrimony.com/");
        appsBean.setName("communitymatrimony");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.aermed_icon);
        appsBean.setMainurl("http://www.secondshaadi.com/");
        appsBean.setName("secondshaadi");
        matrimonyarraylist.add(appsBean);
        appsBean = new AppsBean();
        appsBean.setImageurl(R.drawable.vivahbandhanmatrimony_icon);
        appsBean.setMainurl("https://vivahbandhanmatrimony.in");
        appsBean.setName("vivahbandhan");
        matrimonyarraylist.add(appsBean);
        // Matrimony, like realestate and medicine, has eight entries and no height override.
        matrimonyAdapter = new MatrimonyAdapter(getActivity(), matrimonyarraylist);
        matrimonylist.setAdapter(matrimonyAdapter);
        // addAll copies references, so arraylist and autoList point at the same AppsBean objects.
        arraylist.addAll(autoList);
        // Opens the tapped site. The position indexes autoList, the URL goes under "url" for
        // WebActivity, and the fade pair replaces the default transition.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                df.format(c.getTime());
                Intent in = new Intent(getActivity(), WebActivity.class);
                // The position is applied to autoList directly, so it must match the adapter's
                // current ordering, including after a search filter has run.
                in.putExtra("url", autoList.get(position).getMainurl());
                startActivity(in);
                // overridePendingTransition must follow startActivity to apply to that launch. It
                // is called on the static activity rather than through getActivity.
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // Same pattern for each category grid: the handler reads its own list at the tapped
        // position and launches WebActivity with that URL.
        shoppinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", shoppingarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        joblist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", jobarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        Reciepielist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", recipearraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        travelandholdlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", travelandhodlist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        rechargelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", rechargearraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // The music and video listeners exist from the start. Until the more button fills their
        // lists, those grids have no adapter and so no items to tap.
        musiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", musicarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", videoarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        Newslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", newsarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        sportlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", sportarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        grocerylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", groceryarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        classifiedlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", classifiedarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        Cabslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", cabarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        realstatelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", realstatearraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        medicinelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", medicinearraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        homeservicelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", homeservicesarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        matrimonylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), WebActivity.class);
                in.putExtra("url", matrimonyarraylist.get(position).getMainurl());
                startActivity(in);
                MainActivity.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
    }

    /**
     * Posts to UrlConfig.GET_APP_BANNER with an empty form body and shows a progress dialog until
     * a response or error arrives. If success equals 100, the method walks the "student_list"
     * array item by item. On error, a timeout shows a toast, and every error is then logged
     * through ExceptionLog.
     */
    private void getapplist() {
        // Sets Utilities' context from the static activity before the dialog is shown.
        Utilities.setApplicationContext(MainActivity.context);
        // The dialog stays up until one of the listeners below calls hideProgressDialog.
        Utilities.showProgressDialog("", "Please Wait", false);
        // Volley delivers both listeners on the main thread, so the toasts and dialog calls inside
        // them can touch the UI directly.
        StringRequest strReq = new StringRequest(Request.Method.POST, UrlConfig.GET_APP_BANNER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the raw body to standard output before parsing.
                System.out.println("RES >>. " + response);
                Utilities.hideProgressDialog();
                JSONObject detail_json = null;
                try {
                    // Throws JSONException for a body that is not a JSON object. The catch below
                    // prints it, and the dialog is still hidden afterward.
                    detail_json = new JSONObject(response);
                    if (detail_json != null) {
                        // getInt throws JSONException when "success" is missing or not numeric,
                        // ending the try at this point.
                        int success = detail_json.getInt("success");
                        // Only 100 counts as success. Any other number skips the array without a
                        // message.
                        if (success == 100) {
                            // getJSONArray throws if "student_list" is missing or is not an array.
                            JSONArray jarray = detail_json.getJSONArray("student_list");
                            // Each element is fetched as a JSONObject, so a non-object element
                            // throws JSONException and stops the loop. An empty array runs zero
                            // iterations.
                            for (int i = 0; i < jarray.length(); i++) {
                                jarray.getJSONObject(i);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "server is busy please try after some time", Toast.LENGTH_LONG).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Utilities.hideProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed before the error is inspected.
                Utilities.hideProgressDialog();
                System.out.println("RES    >>. volleyError " + error);
                try {
                    // Compares classes exactly, so only TimeoutError itself gets the timeout
                    // toast, not a subclass of it.
                    if (error.getClass().equals(TimeoutError.class)) {
                        Toast.makeText(MainActivity.context, "Oops. Timeout !", Toast.LENGTH_LONG).show();
                    }


                    // Runs for every error type, after the optional toast.
                    ExceptionLog.logWrite();
                    Utilities.hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            // Form parameters sent as the POST body. The map is empty, so the request carries no
            // fields.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Adding request to request queue
        RetryPolicy policy = new DefaultRetryPolicy(UrlConfig.SOCKET_TIME_OUT, UrlConfig.RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // DefaultRetryPolicy grows the timeout by the timeout times the multiplier on each retry,
        // up to UrlConfig.RETRY retries. With the default multiplier of 1 and, say, a 10000 ms
        // socket timeout, successive attempts wait 10000, then 20000, then 40000 ms.
        strReq.setRetryPolicy(policy);
        // Queued on the app's shared Volley queue. The call returns at once, and the listeners
        // above run later.
        AppController.getInstance().addToRequestQueue(strReq);
    }
}

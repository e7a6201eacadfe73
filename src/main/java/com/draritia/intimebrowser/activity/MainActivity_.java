/*
 * Home screen that combines an eight-page tab pager, a banner carousel loaded from the server, a
 * state picker for news, a navigation drawer, a bottom-sheet menu and an exit prompt. onCreate
 * sets up every view and starts addViewPager's Volley request, whose response fills arrayList and
 * passes it to displaybanner, which sets the carousel adapter and NUM_PAGES. A Timer thread ticks
 * every three seconds and posts to a main-thread Handler, which moves fliperviewPager forward and
 * wraps back to zero at NUM_PAGES. onDestroy cancels that timer. mDrawerLayout is assigned near
 * the end of onCreate, and onBackPressed and the drawer buttons need it.
 */
package com.draritia.intimebrowser.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.adapter.NavDrawerListAdapter;
import com.draritia.intimebrowser.adapter.ViewPagerAdapter;
import com.draritia.intimebrowser.app.AppController;
import com.draritia.intimebrowser.app.UrlConfig;
import com.draritia.intimebrowser.app.Utilities;
import com.draritia.intimebrowser.bean.NavDrawerItem;
import com.draritia.intimebrowser.bean.ViewerBean;
import com.draritia.intimebrowser.exceptions.ExceptionLog;
import com.draritia.intimebrowser.fragment.AppsFragment;
import com.draritia.intimebrowser.fragment.BrowserFragment;
import com.draritia.intimebrowser.fragment.CricketFragment;
import com.draritia.intimebrowser.fragment.JobsFragment;
import com.draritia.intimebrowser.fragment.NewsFragment;
import com.draritia.intimebrowser.fragment.TipsFragment;
import com.draritia.intimebrowser.fragment.TopsiteFragment;
import com.draritia.intimebrowser.fragment.VideoFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity_ extends AppCompatActivity {
    private TabLayout tabLayout;
    SharedPreferences sharedPreferences;
    private ViewPager viewPager;
    SampleFragmentPagerAdapter adapter;
    LinearLayout searchLayout, placeLayout, searchwebLayout;
    EditText etAutoSearch, etAutoSearch2;
    ImageView ivClear;
    AppsFragment appsFragment;
    NewsFragment newsFragment;
    Picasso picasso;
    RelativeLayout slider;
    /**
     * Set by the tab listener to the index of the tab the user last selected. Because it is
     * static, other classes can read it without a reference to this activity, and it keeps its
     * value after the activity is gone; 0 means the first tab.
     */
    public static int TAB_SELECTED = 0;
    /**
     * Pager page to open at launch, read from the launch extras in onCreate; it stays 0 when there
     * are no extras.
     */
    int pos = 0;
    String name, Imageurl;
    TextView tvGo;
    /**
     * Minimum horizontal travel, in pixels, between the start and end of a fling before the
     * flipper changes page.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * Minimum horizontal fling speed, in pixels per second, checked as an absolute value so either
     * direction qualifies.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * Receives every touch event of myViewFlipper through its touch listener and reports flings to
     * SwipeGestureDetector.onFling.
     */
    private final GestureDetector detector = new GestureDetector(new MainActivity_.SwipeGestureDetector());
    ViewPager fliperviewPager;
    ViewPagerAdapter viewPagerAdapter;
    private ViewFlipper myViewFlipper;
    final int[] ICONS = new int[]{
            R.drawable.apps_icon,
            R.drawable.service_icon,
            R.drawable.browser_icon,
            R.drawable.new_icon,
            R.drawable.video_icon,
            R.drawable.cricket_icon,
            R.drawable.topsite_icon,
            R.drawable.tips_icon
    };
    ImageView im_forw, im_bookmark;
    ImageView im_tab, im_home, im_bck;
    Handler handler;
    private Context mContext;
    /**
     * Banners parsed from the server response, in the order the server sent them; displaybanner
     * hands this list to the carousel adapter.
     */
    ArrayList<ViewerBean> arrayList = new ArrayList<ViewerBean>();
    ViewerBean viewerBean;
    /**
     * Index of the next carousel page the timer will show, advanced by the Update runnable.
     */
    int currentPage = 0;
    /**
     * Number of banners, set in displaybanner; it stays 0 until the banner response arrives.
     */
    int NUM_PAGES = 0;
    /**
     * Background timer that drives the carousel; created in onCreate and cancelled in onDestroy.
     */
    Timer swipeTimer;
    int tabIndex = 0;
    /**
     * Feed address chosen by the state spinner and passed to newsFragment.geturl.
     */
    String frag,url;
    String selectedState;
    Spinner sp_statename;
    private FragmentManager fragmentManager;
    public Activity context;
    ImageView im_navich;
    private Toolbar toolbar;

    // Layout declare
    private DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    ImageView im_navigation;
    private ActionBarDrawerToggle mDrawerToggle;

    // nav drawer title
    private CharSequence mDrawerTitle;

    // used to store app title
    private CharSequence mTitle;

    // slide menu items
    private String[] navMenuTitles;
    /**
     * Icon resources for the drawer rows; recycled in prepareListData, so it can't be read after
     * that call.
     */
    private TypedArray navMenuIcons;

    /**
     * Drawer rows built by prepareListData; a click's list position indexes straight into this
     * list.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;
   NavDrawerListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or each lookup returns
        // null.
        setContentView(R.layout.activity_main);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Private preferences file; the forward button reads its "LastUrl" entry.
        sharedPreferences = getSharedPreferences("Shopdetails", MODE_PRIVATE);
        viewerBean=new ViewerBean();
        fragmentManager = getSupportFragmentManager();
        searchLayout = (LinearLayout)findViewById(R.id.searchLayout);
        etAutoSearch  = (EditText)findViewById(R.id.etAutoSearch);
        im_navigation = (ImageView) findViewById(R.id.im_navigation);
         viewPager = (ViewPager) findViewById(R.id.viewpager);
         fliperviewPager = (ViewPager) findViewById(R.id.fliperviewPager);
        // Pager with eight fragment pages; the empty text becomes the argument passed to
        // AppsFragment.newInstance.
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), "", 0));
        slider = (RelativeLayout) findViewById(R.id.slider);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page, eight in all, so getTabAt(0) through getTabAt(7) below
        // find a tab; the custom views must be set after this call.
        tabLayout.setupWithViewPager(viewPager);
        placeLayout=(LinearLayout)findViewById(R.id.placeLayout);
         sp_statename= (Spinner)findViewById(R.id.sp_statename);
        newsFragment=new NewsFragment();
        ivClear=(ImageView)findViewById(R.id.ivClear);
        searchwebLayout=(LinearLayout)findViewById(R.id.searchwebLayout);
        // Makes the web search bar 80% opaque, so the content under it shows through.
        searchwebLayout.setAlpha(0.80f);
        etAutoSearch2=(EditText)findViewById(R.id.etAutoSearch2);
        tvGo=(TextView)findViewById(R.id.tvGo);
        im_bookmark=(ImageView)findViewById(R.id.im_bookmark);
        im_home=(ImageView)findViewById(R.id.im_home);
        im_forw=(ImageView)findViewById(R.id.im_forw);
        im_bck=(ImageView)findViewById(R.id.im_bck);
        mContext = this;
        myViewFlipper = ((ViewFlipper) this.findViewById(R.id.viewflipper));
        im_tab=(ImageView)findViewById(R.id.im_tab);
        im_navich=(ImageView)findViewById(R.id.im_navich);
        // Starts the banner request now; its result arrives later through the Volley listeners,
        // after onCreate has returned.
        addViewPager();

        ///bck
        im_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ///NextPage
        im_forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           // An empty default marks a missing entry; only a non-empty saved address opens
           // WebActivity, passed in the "url" extra.
           String lasturl = sharedPreferences.getString("LastUrl", "");
                 if (lasturl.equals("")){
                     System.out.println("///////////No last url");
                 }
                 else {
                    Intent in = new Intent(MainActivity_.this, WebActivity.class);
                     in.putExtra("url",lasturl);
                     startActivity(in);
                 }

            }
        });
        // Created on the main thread, so Update runs there; the Timer's own thread must not touch
        // views, so it only posts.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps to the first banner. With NUM_PAGES 3, successive ticks show pages 0, 1
                // and 2; on the fourth tick currentPage is 3, is reset to 0, and page 0 shows
                // again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Post-increment: the current index is shown with a smooth scroll, then the index
                // moves on for the next tick.
                fliperviewPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // First tick after 1000 ms, then every 3000 ms after each run, until onDestroy cancels the
        // timer.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, 3000);


        // Each tab gets a view inflated from custom_tab with its icon in the top drawable slot, so
        // the icon sits above the label.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText("Apps");
        tabOne.setCompoundDrawablesWithIntrinsicBounds( 0,R.drawable.apps_icon, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);


        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText("Jobs");
        tabTwo.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.service_icon, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText("News");
        tabThree.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.browser_icon, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        TextView tab4 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab4.setText("Browser");
        tab4.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.new_icon, 0, 0);
        tabLayout.getTabAt(3).setCustomView(tab4);

        TextView tab5 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab5.setText("Cricket");
        tab5.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.cricket_icon, 0, 0);
        tabLayout.getTabAt(4).setCustomView(tab5);

        TextView tab6 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab6.setText("Movies");
        tab6.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.video_icon, 0, 0);
        tabLayout.getTabAt(5).setCustomView(tab6);

        TextView tab7 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tab7.setText("Topsites");
        tab7.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.topsite_icon, 0, 0);
        tabLayout.getTabAt(6).setCustomView(tab7);

        TextView tab8 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab8.setText("Tips");
        tab8.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.tips_icon, 0, 0);
        tabLayout.getTabAt(7).setCustomView(tab8);
        // The same color for the normal and selected states, so tab text doesn't change color when
        // a tab is selected.
        tabLayout.setTabTextColors(Color.parseColor("#FF021120"), Color.parseColor("#FF021120"));
        tabLayout.setTabTextColors(Color.parseColor("#FF021120"), Color.parseColor("#FF021120"));

        // getExtras returns null when the activity was started without extras, so every read below
        // is guarded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, so an intent without this key opens the
            // first page.
            pos = extras.getInt("viewpager_position");
           }
        // Later keys override earlier ones, and only when nonzero. With extras viewpager_position
        // 2 and viewpager_position4 5, pos ends as 5; a 0 in these two keys is ignored.
        if (extras != null && extras.getInt("viewpager_position1") != 0) {
            pos = extras.getInt("viewpager_position1");
            System.out.println("////////pos///////////////" + pos);

        }
        if (extras != null && extras.getInt("viewpager_position4") != 0) {
            pos = extras.getInt("viewpager_position4");
            System.out.println("////////pos///////////////" + pos);

        }

        // Runs after setupWithViewPager, so the tab strip moves to the same page.
        viewPager.setCurrentItem(pos);
        im_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity on page 0 and finishes this one, so back from there does not
                // return here.
                Intent go = new Intent(MainActivity_.this, MainActivity.class);
                go.putExtra("viewpager_position", 0);
                startActivity(go);
                finish();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etAutoSearch.setText("");
            }
        });

        // Only records the index; the pager itself already changes page, through
        // setupWithViewPager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                System.out.println("////////int position = tab.getPosition();/////////////" + position);
                TAB_SELECTED = position;
           }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ///////////keybord
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Suppresses the soft keyboard on entry, so the search fields don't open it when they get
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService( MainActivity_.this.INPUT_METHOD_SERVICE);

        im_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              openmenu();
            }
        });

        NewsFragment test = (NewsFragment) getSupportFragmentManager().findFragmentByTag("testID");
        if (test != null && test.isVisible()) {
        }
        im_tab.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {

                                          // Finishes this activity after starting the notification
                                          // screen, so back from there does not return here.
                                          Intent in=new Intent(MainActivity_.this,NotificationActivity.class);
                                          startActivity(in);
                                          finish();

                                      }});

                   // Spinner entries, shown in this order; the listener matches these exact
                   // strings, so any change here needs the same change in its comparisons, for
                   // example "Odisha (Orissa)".
                   String[] strs = {"Andhra Pradesh", "Arunachal Pradesh","Assam", "Andaman and Nicobar Islands", "Bihar", "Chandigarh", "Chhattisgarh" ,"Dadra and Nagar Haveli" , "Delhi" , "Daman and Diu" , "Goa" ,"Gujarat",
                            "Haryana" , "Himachal Pradesh"  , "Jammu & Kashmir" , "Jharkhand" , "Karnataka" , "Kerala" , "Lakshadweep" , "Madhya Pradesh" , "Maharashtra" , "Manipur" , "Meghalaya" , "Mizoram" , "Nagaland" , "Odisha (Orissa)",
                            "Puducherry" , "Punjab" , "Rajasthan" , "Sikkim" , "Tamil Nadu" , "Telangana" , "Tripura" , "Uttar Pradesh" , "Uttarakhand" , "West Bengal"};
                   ArrayList<String> state;
                    state = new ArrayList<String>();
                   state.addAll(Arrays.asList(strs));
                   ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(
                           this, android.R.layout.simple_spinner_item, state);
                   adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                   sp_statename.setAdapter(adapter2);
                   // An Android spinner also reports its initial selection once it is laid out, so
                   // the first state's feed is passed on without the user touching it.
                   sp_statename.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                       @Override
                       public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                           // Uses the adapter's item text, so the comparisons below test the
                           // visible name.
                           selectedState = parent.getItemAtPosition(position).toString();
                           // Separate if statements rather than else-if. Each name is distinct, so
                           // at most one branch runs; a name with no branch leaves url at its
                           // previous value, which is null before the first match.
                           if(selectedState.equals("Andhra Pradesh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128816011.cms";
                           }
                           if(selectedState.equals("Arunachal Pradesh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Assam")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/4118215.cms";
                           }

                           if(selectedState.equals("Andaman and Nicobar Islands")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Bihar")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128817995.cms";
                           }
                           if(selectedState.equals("Chandigarh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/3947051.cms";
                           }

                           if(selectedState.equals("Chhattisgarh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128816762.cms";
                           }
                           if(selectedState.equals("Dadra and Nagar Haveli")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Delhi")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128839596.cms";
                           }

                           if(selectedState.equals("Daman and Diu")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Goa")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/3012535.cms";
                           }
                           if(selectedState.equals("Gujarat")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128821153.cms";
                           }
                           if(selectedState.equals("Haryana")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Himachal Pradesh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Jammu & Kashmir")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Jharkhand")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/4118245.cms";
                           }
                           if(selectedState.equals("Karnataka")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128833038.cms";
                           }
                           if(selectedState.equals("Kerala")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/878156304.cms";
                           }
                           if(selectedState.equals("Lakshadweep")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms";
                           }
                           if(selectedState.equals("Madhya Pradesh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Maharashtra")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Manipur")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Meghalaya")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Mizoram")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Nagaland")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Odisha (Orissa)")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/4118235.cms";
                           }
                           if(selectedState.equals("Puducherry")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("Punjab")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/3947051.cms";
                           }
                           if(selectedState.equals("Rajasthan")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/3012544.cms";
                           }
                           if(selectedState.equals("Sikkim")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }


                           if(selectedState.equals("Tamil Nadu")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/2950623.cms";
                           }
                           if(selectedState.equals("Telangana")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }

                           if(selectedState.equals("Uttar Pradesh")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/3947060.cms";
                           }
                           if(selectedState.equals("Uttarakhand")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms";
                           }
                           if(selectedState.equals("West Bengal")){
                               url="http://timesofindia.indiatimes.com/rssfeeds/-2128830821.cms";
                           }

                           // Goes to the NewsFragment created in onCreate, not to the instance the
                           // pager built for its News page.
                           newsFragment.geturl(url);
                           Bundle bundle = new Bundle();
                           bundle.putString("selectedState", selectedState);
                           // A second, separate NewsFragment that carries the state name as
                           // argument "selectedState".
                           NewsFragment newsFragment = new NewsFragment();
                           newsFragment.setArguments(bundle);
                       }
                       public void onNothingSelected(AdapterView<?> parent) {
                       }
                   });
        // Time, in milliseconds, each flipper child stays on screen when the flipper flips on its
        // own.
        myViewFlipper.setFlipInterval(5000);
        myViewFlipper.setOnTouchListener(new View.OnTouchListener() {
                                             @Override
                                             public boolean onTouch(View v, MotionEvent event) {
                                                 // Every event is passed to the gesture detector, and
                                                 // returning true consumes it, so the flipper's
                                                 // children don't see these touches.
                                                 detector.onTouchEvent(event);
                                                 return true;
                                             }
                                         }
        );
        im_navich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only on a click, after onCreate has assigned mDrawerLayout below.
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });

                   // The drawer title and the stored app title both start as the activity's
                   // current title.
                   mTitle = mDrawerTitle = getTitle();
                   // load slide menu items
                   navMenuTitles =getResources().getStringArray(R.array.nav_drawer_login_items);
                   // nav drawer icons from resources
                   navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
                   mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout2);
                   mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
                   // The two string ids are the accessibility descriptions for drawer open and
                   // close.
                   mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
        R.string.app_name, // nav drawer open - description for accessibility
        R.string.app_name // nav drawer close - description for accessibility
        ) {
                       @Override
                       public void onDrawerClosed(View view) {
                           // Requests a fresh options menu, which leads to onPrepareOptionsMenu
                           // running again.
                           supportInvalidateOptionsMenu();
                       }

                       @Override
                       public void onDrawerOpened(View drawerView) {
                           supportInvalidateOptionsMenu();
                       }
                   };
                   // Registers the toggle so it receives the drawer's open and close events.
                   mDrawerLayout.setDrawerListener(mDrawerToggle);
                   // Needs navMenuTitles and navMenuIcons loaded first, and has to run before the
                   // adapter is built from navDrawerItems.
                   prepareListData();
                   listAdapter = new NavDrawerListAdapter(this, navDrawerItems);
                   mDrawerList.setAdapter(listAdapter);
                   mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                       @Override
                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                           // The action depends on the row's title text from the string array, not
                           // on its position; "Share" is matched by substring and the others by
                           // exact text. The first three branches do nothing.
                           String menu = navDrawerItems.get(position).getTitle();

                           if (menu.equals("About us")){
                           }
                           if (menu.equals("term and condition")){
                           }
                           if (menu.equals("Contact us")){
                           }
                           if (menu.contains("Share")){
                               try {
                                   // A plain-text send intent with a subject and a store link,
                                   // shown through a chooser so the user picks the app; any
                                   // exception while starting it is ignored.
                                   Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                                   sharingIntent.setType("text/plain");
                                   String shareBody = "https://play.google.com/store/apps/details?id=com.draritia.microbrowser";
                                   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Inviting...");
                                   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                   mContext.startActivity(Intent.createChooser(sharingIntent, "Mirco Browser"));
                               }catch (Exception e){}
                           }
                           // Runs after any row click, including rows with no action.
                           mDrawerLayout.closeDrawers();
                       }
                   });
    }

    /**
     * Builds exactly four rows from index 0 to 3 of the title and icon arrays, so both resource
     * arrays need at least four entries. getResourceId gives -1 when an index has no resource.
     */
    private void prepareListData() {
        navDrawerItems = new ArrayList<NavDrawerItem>();
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[0], navMenuIcons.getResourceId(0, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[1], navMenuIcons.getResourceId(1, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[2], navMenuIcons.getResourceId(2, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[3], navMenuIcons.getResourceId(3, -1)));

        // Returns the TypedArray to the system; any later read of navMenuIcons is invalid, so this
        // method can run only once for each obtainTypedArray call.
        navMenuIcons.recycle();

    }
    @Override
    public void onBackPressed() {
        // close the nav drawer if it is open, otherwise ask before exiting
         if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
        mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            alertdialod();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread; without this it would keep posting Update to the Handler after
        // the activity is destroyed.
        swipeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Exit confirmation. setCancelable(false) stops back and outside touches from dismissing it,
     * so only its two buttons close it.
     */
    private void alertdialod() {

        final Dialog dialog = new Dialog(MainActivity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialogbox);

        // A transparent window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        TextView filePathView = (TextView) dialog.findViewById(R.id.txt_file_path);
        Button dialogBtn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button dialogBtn_okay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity, then closes the dialog so its window isn't left open when
                // the activity goes.
                finish();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // open the nav drawer from the menu button
        switch (item.getItemId()) {
            // The menu item with id im_navich opens the drawer and returns true to mark the event
            // handled; any other item returns false without calling super.
            case R.id.im_navich:
                mDrawerLayout.openDrawer(Gravity.START);
                return true;
            default:
                return false;

        }
    }

    /**
     * Non-static inner adapter, so it holds a reference to the activity. FragmentPagerAdapter
     * keeps every page's fragment in the FragmentManager and calls getItem only for a position it
     * has not created yet.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        Context context;
        /**
         * Must equal the length of tabTitles and the number of cases in getItem; onCreate also
         * sets custom views on exactly this many tabs.
         */
        final int PAGE_COUNT = 8;
        String Apps = "";
        private String tabTitles[] = new String[]{"Apps", "Jobs", "News", "Browser", "Cricket", "Movies", "Topsites", "Tips"};
        public SampleFragmentPagerAdapter(FragmentManager fm, String text, int i) {
            super(fm);
            System.out.println("////text3443/////////////" + text);
            Apps = text;
        }
        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 7 return null, but getCount keeps the pager within that
            // range.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    System.out.println("/////////position//////////////" + position);
                    // Only the first page gets the text passed to the constructor.
                    fragment = AppsFragment.newInstance(Apps);
                    break;
                case 1:
                    System.out.println("/////////position//////////////" + position);
                    fragment = JobsFragment.newInstance();
                    break;
                case 2:
                    System.out.println("/////////position//////////////" + position);
                    fragment = NewsFragment.newInstance();
                    break;
                case 3:
                    System.out.println("/////////position//////////////" + position);
                    fragment = BrowserFragment.newInstance();
                    break;
                case 4:
                    System.out.println("/////////position//////////////" + position);
                    fragment = CricketFragment.newInstance();
                    break;
                case 5:
                    System.out.println("/////////position//////////////" + position);
                    fragment = VideoFragment.newInstance();
                    break;
                case 6:
                    System.out.println("/////////position//////////////" + position);
                    fragment = TopsiteFragment.newInstance();
                    break;
                case 7:
                    System.out.println("/////////position//////////////" + position);
                    fragment = TipsFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return tabTitles[position];
        }
    }

    /**
     * Shows a progress dialog, then POSTs with no parameters to the banner address; each listener
     * hides the dialog again, whether the request succeeds, fails or returns unparseable text.
     */
    public void addViewPager() {
        Utilities.setApplicationContext(this);
        Utilities.showProgressDialog("", "Please Wait", false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, UrlConfig.GET_APP_BANNER,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        System.out.println("RES >>. " + s);
                        Utilities.hideProgressDialog();
                        try {
                            // Throws JSONException on text that isn't a JSON object, which the
                            // catch below handles.
                            JSONObject res = new JSONObject(s);
                            if (res != null) {
                                int success = res.getInt("success");
                                // Only code 100 is read as a banner list; any other code shows the
                                // busy toast and leaves the carousel empty.
                                if (success == 100) {
                                    JSONArray jsonArray = res.getJSONArray("banner_list");
                                    // Each entry must have "image" and "name" strings; a missing
                                    // key throws, ends the loop and skips displaybanner, but the
                                    // entries already added stay in arrayList.
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject bannerItem = jsonArray.getJSONObject(j);
                                        viewerBean = new ViewerBean();
                                        Imageurl=bannerItem.getString("image");
                                        // name is overwritten on each entry, and only the image
                                        // address goes into the bean.
                                        name=bannerItem.getString("name");
                                        System.out.println("////////////Imageurl/////////"+Imageurl);
                                        viewerBean.setViewImageUrl(Imageurl);
                                        arrayList.add(viewerBean);
                                   }

                                    // Called once, after all entries are parsed, so the adapter
                                    // gets the full list.
                                    displaybanner(arrayList);
                               } else {
                                    Toast.makeText(MainActivity_.this, "server is busy please try after some time", Toast.LENGTH_LONG).show();
                               }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Also runs after a JSON failure, so the dialog is closed on every
                        // response path.
                        Utilities.hideProgressDialog();

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Utilities.hideProgressDialog();
                System.out.println("RES    >>. volleyError " + volleyError);
                try {

                    // An exact class comparison: only TimeoutError itself shows the toast, while
                    // subclasses and all other errors are only logged.
                    if (volleyError.getClass().equals(TimeoutError.class)) {
                        Toast.makeText(MainActivity.context, "Oops. Timeout !",
                                Toast.LENGTH_LONG).show();
                    }
                    ExceptionLog.logWrite();
                    Utilities.hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // An empty map, so the POST body has no form fields.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Timeout and retry count come from UrlConfig. With Volley's DefaultRetryPolicy, a
        // multiplier of 1.0 adds the current timeout to itself on each retry, so every retry waits
        // twice as long as the one before.
        RetryPolicy policy = new DefaultRetryPolicy(UrlConfig.SOCKET_TIME_OUT, UrlConfig.RETRY,
                1.0f);
        stringRequest.setRetryPolicy(policy);
        // Volley delivers both listeners on the main thread, so they can update views directly.
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    private void displaybanner(ArrayList<ViewerBean> arrayList) {
        // Set before the adapter, so the timer's next tick wraps at the real banner count.
        NUM_PAGES = arrayList.size();
        // This field is separate from the local Handler that the timer posts to in onCreate.
        handler = new Handler();
        viewPagerAdapter = new ViewPagerAdapter( MainActivity_.this, arrayList);
        fliperviewPager.setAdapter(viewPagerAdapter);
    }
    /**
     * Handles only flings; every other gesture callback does nothing and returns false.
     */
    private class SwipeGestureDetector
            implements GestureDetector.OnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Swipe from right to left.
            // The swipe needs to exceed a certain distance (SWIPE_MIN_DISTANCE)
            // and a certain velocity (SWIPE_THRESHOLD_VELOCITY).
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE &&
                    Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // Set the required Animation type to ViewFlipper.
                myViewFlipper.setInAnimation(AnimationUtils.loadAnimation(MainActivity_.this.mContext, R.anim.left_in));
                // A right-to-left fling. For example, with a start x of 500, an end x of 300 and a
                // velocityX of -800, travel is 200 > 120 and speed is 800 > 200, so the next child
                // slides in.
                myViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                // Show the next Screen
                myViewFlipper.showNext();
                return true;
            }

            // Swipe from left to right.
            // The swipe needs to exceed a certain distance (SWIPE_MIN_DISTANCE)
            // and a certain velocity (SWIPE_THRESHOLD_VELOCITY).
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE &&
                    Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // Set the required Animation type to ViewFlipper.
                myViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left));
                // Left-to-right flings use the platform's built-in slide animations; vertical
                // speed is never checked.
                myViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.slide_out_right));
                // Show The Previous Screen
                myViewFlipper.showPrevious();
                return true;
            }
            // Flings that are too short or too slow leave the flipper unchanged.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returning false does not stop fling detection here, because the flipper's touch
            // listener returns true on its own and keeps passing the whole gesture to the
            // detector.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }
    }
    /**
     * Bottom sheet of browser actions built from the custom layout. Each row is looked up after
     * setContentView, so it resolves within that layout.
     */
    private void openmenu() {
        final BottomSheetDialog dialog = new BottomSheetDialog( this);
        dialog.setContentView(R.layout.custom);
        LinearLayout lv_history = (LinearLayout) dialog.findViewById(R.id.lv_history);
        LinearLayout lv_Clear = (LinearLayout) dialog.findViewById(R.id.lv_Clear);
        LinearLayout lv_downloads = (LinearLayout) dialog.findViewById(R.id.lv_downloads);
        LinearLayout lv_tell = (LinearLayout) dialog.findViewById(R.id.lv_tell);
        LinearLayout lv_power = (LinearLayout) dialog.findViewById(R.id.lv_power);
        LinearLayout lv_bookmark = (LinearLayout) dialog.findViewById(R.id.lv_bookmark);
        LinearLayout lv_find = (LinearLayout) dialog.findViewById(R.id.lv_find);
        LinearLayout lv_setting = (LinearLayout) dialog.findViewById(R.id.lv_setting);
        ImageView im_cancel=(ImageView)dialog.findViewById(R.id.im_cancel);
        lv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History and bookmarks both open BookmarkHistoryActivity; the sheet stays open
                // underneath.
                Intent in=new Intent(MainActivity_.this,BookmarkHistoryActivity.class);
                startActivity(in);
            }
        });
        // Clear, downloads, tell, power, find and settings have empty handlers, so tapping them
        // does nothing.
        lv_Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lv_downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lv_tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lv_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(MainActivity_.this,BookmarkHistoryActivity.class);
                startActivity(in);

            }
        });
        lv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel icon is the only control that dismisses the sheet in code.
                dialog.dismiss();

            }
        });

        dialog.show();
    }





}

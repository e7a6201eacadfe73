/*
 * Hosts the browser's home screen: an eight-tab pager of content fragments, an image slider
 * advanced by a timer, a swipeable view flipper, a navigation drawer, a bottom-sheet menu and a
 * state picker that passes a feed address to the news tab. onCreate finds every view, wires all
 * listeners, picks the start tab from intent extras and finally schedules a repeating broadcast
 * alarm. Fields written in onCreate, such as mDrawerLayout, swipeTimer and newsFragment, are read
 * later by the listeners, onBackPressed and onDestroy. Most screen changes restart this activity
 * or start another one rather than swapping fragments by hand.
 */
package com.draritia.intimebrowser.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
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
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.adapter.NavDrawerListAdapter;
import com.draritia.intimebrowser.adapter.ViewPagerAdapter;
import com.draritia.intimebrowser.bean.NavDrawerItem;
import com.draritia.intimebrowser.bean.ViewerBean;
import com.draritia.intimebrowser.fragment.AppsFragment;
import com.draritia.intimebrowser.fragment.BrowserFragment;
import com.draritia.intimebrowser.fragment.CricketFragment;
import com.draritia.intimebrowser.fragment.JobsFragment;
import com.draritia.intimebrowser.fragment.NewsFragment;
import com.draritia.intimebrowser.fragment.TipsFragment;
import com.draritia.intimebrowser.fragment.TopsiteFragment;
import com.draritia.intimebrowser.fragment.VideoFragment;
import com.draritia.intimebrowser.network.CheckNewLeadsReceiver;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Index of the last tab the user selected, written by the tab listener in onCreate. Being
     * static, it is shared by every instance of this activity and keeps its value after the
     * activity is destroyed.
     */
    public static int TAB_SELECTED = 0;

    Spinner sp_statename;
    String selectedState;

    LinearLayout searchwebLayout, searchLayout, placeLayout;
    EditText etAutoSearch, etAutoSearch2;
    TextView tvGo;
    ImageView ivClear;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private Toolbar toolbar;
    int pos=0;

    RelativeLayout slider;
    ViewPagerAdapter viewPagerAdapter;
    ViewPager fliperviewPager;
    Handler handler;
    ViewerBean viewerBean;
    String frag;

    private FragmentManager fragmentManager;
    SampleFragmentPagerAdapter adapter;
    /**
     * Set to this activity in onCreate; alertdialod builds its Dialog from it.
     */
    public static Activity context;
    NewsFragment newsFragment;
    AppsFragment appsFragment;
    ImageView im_home, im_bck, im_forw, im_bookmark, im_tab, im_navich, im_navigation;

    private Context mContext;
    private ViewFlipper myViewFlipper;
    /**
     * Fling limits used by SwipeGestureDetector.onFling: a horizontal travel above 120 pixels and
     * a horizontal speed above 200 pixels per second. Both are raw pixels, not density-independent
     * units.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * Built once per activity instance; the flipper's touch listener hands it every MotionEvent,
     * and it calls back into SwipeGestureDetector.
     */
    private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
    LinearLayout linear_appname;
    /**
     * Drawable ids for the slider pages; both addViewPager and the loop in onCreate wrap each one
     * in a ViewerBean.
     */
    int[] imageUrls = {R.drawable.one, R.drawable.two};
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
    /**
     * Backing list for the slider adapter. It is filled before the adapter is created and is not
     * changed afterwards.
     */
    ArrayList<ViewerBean> arrayList = new ArrayList<>();
    /**
     * currentPage is the next slider page the timer will show. NUM_PAGES is the size of arrayList,
     * and the timer wraps back to 0 when it reaches that value.
     */
    int currentPage = 0;
    int NUM_PAGES = 0;
    Timer swipeTimer;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ArrayList<NavDrawerItem> navDrawerItems;
    SharedPreferences sharedPreferences;
    private DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    NavDrawerListAdapter listAdapter;
    Picasso picasso;
    int tabIndex=0;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        ButterKnife.bind(context);
        setSupportActionBar(toolbar);

        // Private preferences file; the forward button reads the "LastUrl" key from it.
        sharedPreferences = getSharedPreferences("Shopdetails", MODE_PRIVATE);

        viewerBean = new ViewerBean();
        fragmentManager = getSupportFragmentManager();
        searchLayout = (LinearLayout) findViewById(R.id.searchLayout);
        etAutoSearch = (EditText) findViewById(R.id.etAutoSearch);
        im_navigation = (ImageView) findViewById(R.id.im_navigation);


        viewPager =(ViewPager)findViewById(R.id.viewpager);
        fliperviewPager =(ViewPager)findViewById(R.id.fliperviewPager);
        // The adapter has to be set before setupWithViewPager below, because the TabLayout builds
        // one tab per adapter page. The empty text goes to AppsFragment, and the trailing 0 is the
        // constructor's pos argument.
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(),"",0));
        slider = (RelativeLayout) findViewById(R.id.slider);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        placeLayout = (LinearLayout) findViewById(R.id.placeLayout);
        sp_statename = (Spinner) findViewById(R.id.sp_statename);

        newsFragment=new NewsFragment();
        ivClear = (ImageView) findViewById(R.id.ivClear);
        searchwebLayout = (LinearLayout) findViewById(R.id.searchwebLayout);
        // Makes the web search bar slightly see-through (80% opaque).
        searchwebLayout.setAlpha(0.8f);

        etAutoSearch2 = (EditText) findViewById(R.id.etAutoSearch2);
        tvGo = (TextView) findViewById(R.id.tvGo);


        /* Tool bar icons */
        im_bookmark = (ImageView) findViewById(R.id.im_bookmark);
        im_home = (ImageView) findViewById(R.id.im_home);
        im_forw = (ImageView) findViewById(R.id.im_forw);
        im_bck = (ImageView) findViewById(R.id.im_bck);
        mContext=this;

        myViewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        im_tab = (ImageView) findViewById(R.id.im_tab);
        im_navich = (ImageView) findViewById(R.id.im_navich);
        linear_appname=(LinearLayout) findViewById(R.id.linear_appname);

        // Fills arrayList once here. The loop below then appends one more ViewerBean per drawable.
        addViewPager();

        for(int i=0;i<imageUrls.length;i++)
        {
            viewerBean=new ViewerBean();
            viewerBean.setViewImage(imageUrls[i]);
            arrayList.add(viewerBean);
        }

        // With two drawables added by addViewPager and two more by the loop, the size here is 4.
        NUM_PAGES = arrayList.size();
        handler = new Handler();
        viewPagerAdapter = new ViewPagerAdapter(MainActivity.this, arrayList);
        fliperviewPager.setAdapter(viewPagerAdapter);

        // The back icon behaves exactly like the system back key: it closes the drawer if it is
        // open, otherwise it shows the exit dialog.
        im_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        im_forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string is the default, so a missing key and a stored empty value are
                // handled the same way: nothing opens and only a log line is printed. Any other
                // value is handed to WebActivity under the "url" extra.
                String lasturl = sharedPreferences.getString("LastUrl", "");
                if (lasturl.equals("")){
                    System.out.println("///////////No last url");
                }
                else {
                    Intent in=new Intent(MainActivity.this,WebActivity.class);
                    in.putExtra("url",lasturl);
                    startActivity(in);
                }
            }
        });

        /*After setting the adapter use the timer */
        final Runnable Update = new Runnable() {
            // Runs on the main thread through handler, because the Timer thread must not touch
            // views. With NUM_PAGES 4, it shows pages 0, 1, 2 and 3 with animation; the next run
            // sees currentPage == 4, resets it, and shows page 0 again.
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                fliperviewPager.setCurrentItem(currentPage++, true);
            }
        };
        // Kept in a field so that onDestroy can cancel it.
        swipeTimer = new Timer();
        // The first tick comes 1000 ms after onCreate and later ticks every 3000 ms. Each tick
        // only posts Update, so all page changes happen on the UI thread.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, 3000);

    ///////Tabs Section//////////////

        /////// Icons with Titles  /////////
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText("Apps");
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.apps_icon, 0, 0);
        // Tabs 0 to 7 exist because the adapter reports 8 pages. The text and icon on each custom
        // view must follow the same order as SampleFragmentPagerAdapter.getItem, or a label will
        // sit over the wrong fragment.
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText("Jobs");
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.service_icon, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText("News");
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.new_icon, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        TextView tab4 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab4.setText("Browser");
        tab4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.browser_icon, 0, 0);
        tabLayout.getTabAt(3).setCustomView(tab4);

        TextView tab5 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab5.setText("Cricket");
        tab5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.cricket_icon, 0, 0);
        tabLayout.getTabAt(4).setCustomView(tab5);

        TextView tab6 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab6.setText("Movies");
        tab6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.video_icon, 0, 0);
        tabLayout.getTabAt(5).setCustomView(tab6);

        TextView tab7 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab7.setText("Topsites");
        tab7.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.topsite_icon, 0, 0);
        tabLayout.getTabAt(6).setCustomView(tab7);

        TextView tab8 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tab8.setText("Tips");
        tab8.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tips_icon, 0, 0);
        tabLayout.getTabAt(7).setCustomView(tab8);

        tabLayout.setTabTextColors(Color.parseColor("#FF021120"), Color.parseColor("#FF021120"));
        tabLayout.setTabTextColors(Color.parseColor("#FF021120"), Color.parseColor("#FF021120"));

        // Bundle.getInt returns 0 for a missing key, so an intent without "viewpager_position"
        // also starts on tab 0.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            pos=0;
            System.out.println("//////////////////////extras/"+extras.getInt("viewpager_position"));
            pos = extras.getInt("viewpager_position");
            System.out.println("////////pos///////////////"+pos);
        }

        // The later keys override only when they are non-zero, and "viewpager_position4" is
        // checked last. For example, extras {viewpager_position: 2, viewpager_position4: 5} give
        // pos 5, while a value of 0 under either later key keeps the earlier pos.
        if (extras != null && extras.getInt("viewpager_position1") != 0)
        {

            pos = extras.getInt("viewpager_position1");
            System.out.println("////////pos///////////////"+pos);
        }

        if (extras != null && extras.getInt("viewpager_position4") != 0)
        {
            pos = extras.getInt("viewpager_position4");
            System.out.println("////////pos///////////////"+pos);
        }


        // pos must be between 0 and 7, the adapter's page range.
        viewPager.setCurrentItem(pos);

        // Home does not switch tabs in place. It starts a fresh MainActivity on tab 0 and finishes
        // this one, and that runs onDestroy, which stops this instance's slider timer.
        im_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent go = new Intent(MainActivity.this, MainActivity.class);
                go.putExtra("viewpager_position",0);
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


        // Only selection is tracked. Reselecting the current tab leaves TAB_SELECTED unchanged.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                System.out.println("////////int position = tab.getPosition();/////////////"+position);
                MainActivity.TAB_SELECTED = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        // Keeps the soft keyboard closed when the screen opens, even though two search fields are
        // on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        final InputMethodManager imeManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Opens the bottom-sheet menu built by openmenu, which creates a new dialog on every tap.
        im_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openmenu();
            }
        });


        NewsFragment test = (NewsFragment) getSupportFragmentManager().findFragmentByTag("testID");
        if (test != null && test.isVisible()) {

        }

        // Finishes this activity after starting NotificationActivity, so getting back to tabs
        // requires a new MainActivity.
        im_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(in);
                finish();
            }
        });

        // To fill state list
        String[] strs = new String[36];
        // Array order is the spinner order. The spinner selects index 0 on its first layout, so
        // this first entry decides the feed sent to the news tab at startup.
        strs[0] = "Andhra Pradesh";
        strs[1] = "Arunachal Pradesh";
        strs[2] = "Assam";
        strs[3] = "Andaman and Nicobar Islands";
        strs[4] = "Bihar";
        strs[5] = "Chandigarh";
        strs[6] = "Chhattisgarh";
        strs[7] = "Dadra and Nagar Haveli";
        strs[8] = "Delhi";
        strs[9] = "Daman and Diu";
        strs[10] = "Goa";
        strs[11] = "Gujarat";
        strs[12] = "Haryana";
        strs[13] = "Himachal Pradesh";
        strs[14] = "Jammu & Kashmir";
        strs[15] = "Jharkhand";
        strs[16] = "Karnataka";
        strs[17] = "Kerala";
        strs[18] = "Lakshadweep";
        strs[19] = "Madhya Pradesh";
        strs[20] = "Maharashtra";
        strs[21] = "Manipur";
        strs[22] = "Meghalaya";
        strs[23] = "Mizoram";
        strs[24] = "Nagaland";
        strs[25] = "Odisha (Orissa)";
        strs[26] = "Puducherry";
        strs[27] = "Punjab";
        strs[28] = "Rajasthan";
        strs[29] = "Sikkim";
        strs[30] = "Tamil Nadu";
        strs[31] = "Telangana";
        strs[32] = "Tripura";
        strs[33] = "Uttar Pradesh";
        strs[34] = "Uttarakhand";
        strs[35] = "West Bengal";
        ArrayList<String> state = new ArrayList<>();
        state.addAll(Arrays.asList(strs));
        // The state names are copied into a growable list before being given to the platform
        // ArrayAdapter.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, state);

        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_statename.setAdapter(adapter2);

        // A Spinner calls onItemSelected on its first layout as well as on user picks, so geturl
        // also runs once at startup with the first state.
        sp_statename.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedState = parent.getItemAtPosition(position).toString();
                // The address is chosen by exact match on the displayed name, so any change to a
                // name in strs must be made here too. Several states share the same address.
                // "Tripura" has no branch, so picking it leaves url at its last value, or null if
                // nothing was picked before.
                if(selectedState.equals("Andhra Pradesh")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128816011.cms"; }
                if(selectedState.equals("Arunachal Pradesh")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Assam")){  url="http://timesofindia.indiatimes.com/rssfeeds/4118215.cms"; }
                if(selectedState.equals("Andaman and Nicobar Islands")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Bihar")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128817995.cms"; }
                if(selectedState.equals("Chandigarh")){  url="http://timesofindia.indiatimes.com/rssfeeds/3947051.cms"; }
                if(selectedState.equals("Chhattisgarh")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128816762.cms"; }
                if(selectedState.equals("Dadra and Nagar Haveli")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Delhi")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128839596.cms"; }
                if(selectedState.equals("Daman and Diu")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Goa")){  url="http://timesofindia.indiatimes.com/rssfeeds/3012535.cms"; }
                if(selectedState.equals("Gujarat")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128821153.cms"; }
                if(selectedState.equals("Haryana")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Himachal Pradesh")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Jammu & Kashmir")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Jharkhand")){  url="http://timesofindia.indiatimes.com/rssfeeds/4118245.cms"; }
                if(selectedState.equals("Karnataka")){ url="http://timesofindia.indiatimes.com/rssfeeds/-2128833038.cms"; }
                if(selectedState.equals("Kerala")){  url="http://timesofindia.indiatimes.com/rssfeeds/878156304.cms"; }
                if(selectedState.equals("Lakshadweep")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128936835.cms"; }
                if(selectedState.equals("Madhya Pradesh")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Maharashtra")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Manipur")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Meghalaya")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Mizoram")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Nagaland")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Odisha (Orissa)")){  url="http://timesofindia.indiatimes.com/rssfeeds/4118235.cms"; }
                if(selectedState.equals("Puducherry")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Punjab")){  url="http://timesofindia.indiatimes.com/rssfeeds/3947051.cms"; }
                if(selectedState.equals("Rajasthan")){  url="http://timesofindia.indiatimes.com/rssfeeds/3012544.cms"; }
                if(selectedState.equals("Sikkim")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Tamil Nadu")){  url="http://timesofindia.indiatimes.com/rssfeeds/2950623.cms"; }
                if(selectedState.equals("Telangana")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("Uttar Pradesh")){  url="http://timesofindia.indiatimes.com/rssfeeds/3947060.cms"; }
                if(selectedState.equals("Uttarakhand")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128838597.cms"; }
                if(selectedState.equals("West Bengal")){  url="http://timesofindia.indiatimes.com/rssfeeds/-2128830821.cms"; }

                // This is the NewsFragment instance created in onCreate, which the pager shows as
                // tab 2.
                newsFragment.geturl(url);
                Bundle bundle = new Bundle();
                bundle.putString("selectedState", selectedState);

                NewsFragment newsFragment = new NewsFragment();
                newsFragment.setArguments(bundle);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




        for(int i=0;i<imageUrls.length;i++)
        {
        }

        // flipping interval of 5 second
        myViewFlipper.setFlipInterval(5000);

        // Returning true consumes every touch on the flipper, so its children never get touch
        // events. The detector sees all events and reacts only to flings.
        myViewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });

        // mDrawerLayout is assigned further down in onCreate. This is fine because a click can
        // only arrive after onCreate returns.
        im_navich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });

        // mTitle and mDrawerTitle both start as the activity title.
        mTitle = mDrawerTitle = getTitle();
        //Navigation List
        navMenuTitles= getResources().getStringArray(R.array.nav_drawer_login_items);
        // Icons are read by index and must line up with the titles array. prepareListData recycles
        // this TypedArray, so it can be read only once.
        navMenuIcons= getResources().obtainTypedArray(R.array.nav_drawer_icons);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout2);
        mDrawerList = (ListView)findViewById(R.id.list_slidermenu);
        // Both app_name strings serve as the accessibility descriptions for opening and closing
        // the drawer. Each open or close invalidates the options menu, which calls
        // onPrepareOptionsMenu again.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.string.app_name,R.string.app_name) {

            public void onDrawerClosed(View view) {

                // calling onPrepareOptionsMenu()
                MainActivity.this.supportInvalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {

                // calling onPrepareOptionsMenu()
                MainActivity.this.supportInvalidateOptionsMenu();
            }
        };
        // The toggle must be registered as the drawer listener, or its onDrawerOpened and
        // onDrawerClosed overrides never run.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Must run after navMenuTitles and navMenuIcons are loaded and before the adapter is built
        // from navDrawerItems.
        prepareListData();
        listAdapter=new NavDrawerListAdapter(MainActivity.this,navDrawerItems);
        mDrawerList.setAdapter(listAdapter);

        // Menu entries are matched by their title text, not by position, so renaming a string
        // resource changes which branch runs.
        mDrawerList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String menu = navDrawerItems.get(position).getTitle();
                if(menu.equals("About us")){
                }
                if(menu.equals("term and condition")){
                }
                if(menu.equals("Contact us")){
                }

                // Any title containing "Share" sends a plain-text ACTION_SEND through a chooser.
                // Any exception while starting it is caught and ignored.
                if(menu.contains("Share")){
                    try {

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "https://play.google.com/store/apps/details?id=com.draritia.microbrowser";
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Inviting...");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                        mContext.startActivity(Intent.createChooser(sharingIntent, "Mirco Browser"));

                    } catch(Exception e) {
                    }
                }

                // The drawer closes after every item tap, whether or not a branch matched.
                mDrawerLayout.closeDrawers();
            }
        });
        // Called last, so the alarm is scheduled after all views are wired.
        startAlarm();
    }


    /**
     * Builds exactly four drawer entries from indices 0 to 3. The title array and the icon array
     * must each have at least four items, or an exception is thrown. A missing icon id comes back
     * as -1.
     */
    private void prepareListData() {
        navDrawerItems = new ArrayList<NavDrawerItem>();
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[0], navMenuIcons.getResourceId(0, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[1], navMenuIcons.getResourceId(1, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[2], navMenuIcons.getResourceId(2, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[3], navMenuIcons.getResourceId(3, -1)));
        // Frees the TypedArray once the four icon ids are copied out. Any later read from
        // navMenuIcons would throw.
        navMenuIcons.recycle();
    }

    /**
     * If the drawer is open, back only closes it. Otherwise the exit confirmation is shown, and
     * the activity finishes only through that dialog's okay button.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            alertdialod();
        }
    }

    /**
     * Cancelling the timer before super.onDestroy stops any further ticks from posting slider
     * updates to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        swipeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Builds a fresh exit dialog on each call, from the exit_dialogbox layout with a transparent
     * window background and no title bar.
     */
    private void alertdialod() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back and outside taps do nothing, and the user
        // must press one of its two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialogbox);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView view1 = (TextView) dialog.findViewById(R.id.txt_file_path);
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
                // Finishing first and then dismissing keeps the dialog from staying attached to a
                // finished activity's window.
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the drawer for the item with id im_navich and returns true to consume it. For any
     * other item it returns false without calling super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem  item){
        switch(item.getItemId()){

            case R.id.im_navich:
                mDrawerLayout.openDrawer(Gravity.START);
                return true;

            default:
                return false;
        }
    }
    /**
     * Called again after each drawer open or close through supportInvalidateOptionsMenu. It defers
     * entirely to the superclass.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }



    /**
     * Appends one ViewerBean per drawable to arrayList and sets NUM_PAGES to the new size. Each
     * call adds more entries, so the result depends on how many times it runs.
     */
    public void addViewPager() {
        for (int i = 0; i < imageUrls.length; i++) {
            viewerBean = new ViewerBean();
            viewerBean.setViewImage(imageUrls[i]);
            arrayList.add(viewerBean);
        }
        System.out.println("////////////// arraylist.size() : " + arrayList.size());
        NUM_PAGES = arrayList.size();
    }


    /**
     * Supplies the eight content fragments. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager and calls getItem only when a position has none yet.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        final int PAGE_COUNT = 8;
        String Apps = "";
        private String tabTitles[] = new String[] { "Apps", "Jobs", "News", "Browser","Cricket","Movies","Topsites","Tips" };
        Context context;

        /**
         * text is kept in Apps and passed to AppsFragment.newInstance when page 0 is created.
         */
        public SampleFragmentPagerAdapter(FragmentManager fm,String text,int pos) {
            super(fm);
            System.out.println("////text3443/////////////"+text);
            Apps = text;
        }
        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        /**
         * Positions 0 to 7 map to fresh instances, except position 2, which returns the activity's
         * shared newsFragment. Any position outside 0 to 7 returns null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    System.out.println("/////////position//////////////" + position);
                    fragment = AppsFragment.newInstance(Apps);
                    break;

                case 1:
                    System.out.println("/////////position//////////////" + position);
                    fragment = JobsFragment.newInstance();
                    break;

                case 2:
                    System.out.println("/////////position//////////////" + position);
                    // The state picker reloads this same instance.
                    fragment = newsFragment;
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

        /**
         * tabTitles has 8 entries, matching PAGE_COUNT; a position outside 0 to 7 throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Inflates the custom layout into a BottomSheetDialog and wires its entries. Only history,
     * bookmark and the cancel icon take an action.
     */
    private void openmenu() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.custom);
        LinearLayout lv_history = (LinearLayout) dialog.findViewById(R.id.lv_history);
        LinearLayout lv_Clear = (LinearLayout) dialog.findViewById(R.id.lv_Clear);
        LinearLayout lv_downloads = (LinearLayout) dialog.findViewById(R.id.lv_downloads);
        LinearLayout lv_tell = (LinearLayout) dialog.findViewById(R.id.lv_tell);
        LinearLayout lv_power = (LinearLayout) dialog.findViewById(R.id.lv_power);
        LinearLayout lv_bookmark = (LinearLayout) dialog.findViewById(R.id.lv_bookmark);
        LinearLayout lv_find = (LinearLayout) dialog.findViewById(R.id.lv_find);
        LinearLayout lv_setting = (LinearLayout) dialog.findViewById(R.id.lv_setting);
        ImageView im_cancel = (ImageView) dialog.findViewById(R.id.im_cancel);

        // Opens BookmarkHistoryActivity but leaves the sheet open. The bookmark entry below does
        // the same.
        lv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(MainActivity.this, BookmarkHistoryActivity.class);
                startActivity(in);

            }
        });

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
                Intent in = new Intent(MainActivity.this, BookmarkHistoryActivity.class);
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

        // The cancel icon is the only control that dismisses the sheet itself.
        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Schedules CheckNewLeadsReceiver to be broadcast repeatedly, starting 5 seconds from now,
     * with RTC_WAKEUP so it can wake the device.
     */
    public void startAlarm() {
        System.out.println("startAlarm   ////  /");
        Intent myIntent = new Intent(this, CheckNewLeadsReceiver.class);
        // The request code and intent identify this PendingIntent, so each new onCreate schedules
        // the same alarm and replaces the earlier one rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1234567, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, 5);
        long frequency = 1000;
        // Requests a 1000 ms interval between broadcasts. From API 19 on, the platform treats
        // repeating alarms as inexact and may deliver them less often.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), frequency, pendingIntent);
    }


    /**
     * Turns horizontal flings on the flipper into next and previous page changes. Every other
     * gesture callback returns false or does nothing.
     */
    private class SwipeGestureDetector implements GestureDetector.OnGestureListener {


        /**
         * Returning false here does not block flings, because onTouch feeds every event straight
         * to the detector, and the detector reports onFling on ACTION_UP.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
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

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Only horizontal distance and horizontal speed are checked. For example, a drag from
            // x 400 to x 250 at -900 px/s travels 150 > 120 pixels leftward and exceeds 200, so
            // showNext runs with the left_in and left_out animations.
            boolean result = false;

            // Right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs (velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                myViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                        R.anim.left_in));
                myViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                        R.anim.left_out));
                myViewFlipper.showNext();
                result = true;
            }

            // Left to right swipe
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs (velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                // The mirror case: a drag from x 250 to x 400 at 900 px/s travels 150 pixels
                // rightward, so showPrevious runs with the platform slide animations.
                myViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                        android.R.anim.slide_in_left));
                myViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                        android.R.anim.slide_out_right));

                myViewFlipper.showPrevious();
                result = true;
            }



            // The result is true only when one of the two swipes matched. The touch listener
            // ignores it and consumes the event anyway.
            return result;
        }
    }

}

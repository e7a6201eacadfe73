/*
 * Shows a fixed list of notification entries in a vertical RecyclerView, with a left navigation
 * drawer, and sends each tapped entry to another screen. onCreate finds the views, fills the list
 * through getlistview, then wires the item-touch listener, the drawer toggle and the drawer menu
 * built by prepareListData. The list notificationlistdetails is shared: the adapter draws it and
 * the click handler reads it by the tapped position, so the two must stay in step. A tap first
 * checks connectivity; offline it raises a blocking dialog, online it opens WebActivity for an
 * entry with a URL or goes back to MainActivity with a tab extra. callapi can clear the list and
 * refill it from a remote JSON feed fetched through Volley.
 */
package com.draritia.intimebrowser.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.adapter.NavDrawerListAdapter;
import com.draritia.intimebrowser.adapter.NotificationAdapter;
import com.draritia.intimebrowser.app.AppController;
import com.draritia.intimebrowser.app.UrlConfig;
import com.draritia.intimebrowser.app.Utilities;
import com.draritia.intimebrowser.bean.NavDrawerItem;
import com.draritia.intimebrowser.bean.NotificationBean;
import com.draritia.intimebrowser.exceptions.ExceptionLog;
import com.draritia.intimebrowser.listner.RecyclerItemClickListener;
import com.draritia.intimebrowser.network.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity {
    /**
     * Backing list for the adapter and the source the click handler reads by position; entries
     * keep insertion order, so position 0 is the first bean added in getlistview.
     */
    ArrayList<NotificationBean> notificationlistdetails = new ArrayList<>();
    RecyclerView rv_notification;
    NotificationAdapter notificationAdapter;
    /**
     * Scratch reference pointed at a fresh bean before each entry is built, so no two list entries
     * share one object.
     */
    NotificationBean notificationBean;
    ConnectionDetector connectionDetector;
    ImageView im_navich;
    // nav drawer title
    private CharSequence mDrawerTitle;
    // used to store app title
    private CharSequence mTitle;

    /**
     * Set to this activity in onCreate and used by the drawer share action to start its intent and
     * show its toast.
     */
    private Context mContext;
    // slide menu items
    private String[] navMenuTitles;
    /**
     * Obtained in onCreate and recycled at the end of prepareListData, so it must not be read
     * after that call.
     */
    private TypedArray navMenuIcons;

    private DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle ;

    NavDrawerListAdapter listAdapter;
    /**
     * Drawer rows built once by prepareListData; the drawer click handler reads titles from it by
     * position.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        im_navich = (ImageView)findViewById(R.id.im_navich) ;
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_notification);
        mDrawerList = (ListView)findViewById(R.id.list_slidermenu);
        rv_notification = (RecyclerView)findViewById(R.id.rv_notification) ;

        connectionDetector =new ConnectionDetector(this);
        mContext = this;

        // The icon opens the drawer from the start edge, the same action onOptionsItemSelected
        // takes for this id.
        im_navich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });

        // Must run before any tap can arrive, since the click handler indexes the list this call
        // fills.
        getlistview();

        //**************************notification list item on click ******************************************
        rv_notification.addOnItemTouchListener(new RecyclerItemClickListener(MainActivity.context, rv_notification, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Connectivity is checked on every tap before the entry is read; an offline tap
                // only shows the dialog and ignores the position.
                if (connectionDetector.isConnectingToInternet()){

                    // Entries of type cricket go back to MainActivity with the extra
                    // viewpager_position4 set to 4; none of the entries built in getlistview has
                    // that type.
                    if (notificationlistdetails.get(position).getType().toString().equals("cricket")){
                        Intent i = new Intent(NotificationActivity.this,MainActivity.class);
                        i.putExtra("viewpager_position4",4);
                        startActivity(i);
                        // finish removes this screen, so back from MainActivity does not return to
                        // the list.
                        finish();
                    }
                    else {
                        // A non-empty URL decides between the web view and MainActivity. The first
                        // entry's URL is non-empty, so WebActivity opens; the third entry (type
                        // jobs) has an empty URL of length 0, so it falls to the else branch with
                        // viewpager_position1 set to 1.
                        if (notificationlistdetails.get(position).getUrl().length()>0){
                            Intent in = new Intent(NotificationActivity.this,WebActivity.class) ;
                            in.putExtra("url",notificationlistdetails.get(position).getUrl());
                            // This screen is not finished here, so back in WebActivity returns to
                            // the list.
                            startActivity(in);
                        }
                        else {
                            Intent i = new Intent(NotificationActivity.this,MainActivity.class);
                            i.putExtra("viewpager_position1",1);
                            startActivity(i);
                            finish();
                        }
                    }

                }
                else {
                    alertdialod();
                }
            }
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        //***********************************Drawer layout**************************************
        mTitle = mDrawerTitle = getTitle();

        // Titles and icons are read by index in prepareListData, so both arrays need at least four
        // entries.
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_login_items); // load slide menu items
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons); // nav drawer icons from resources


        // drawer toggle that refreshes the options menu on open and close
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.app_name, // nav drawer open - description for accessibility
                R.string.app_name // nav drawer close - description for accessibility
        ) {
            // Invalidating the options menu on close and on open makes the framework call
            // onPrepareOptionsMenu again.
            public void onDrawerClosed(View view) {

                supportInvalidateOptionsMenu();

            }

            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }
        };

        // Setting the actionbarToggle to drawer layout
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Adding drawer menu items
        prepareListData();

        // Built after prepareListData, since the adapter takes navDrawerItems as it stands at that
        // point.
        listAdapter = new NavDrawerListAdapter(this,navDrawerItems);

        // Setting the drawer list adapter
        mDrawerList.setAdapter(listAdapter);

        //Listview item click Listener
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row title is compared with literal strings, so changing the title resources
                // changes which branch runs; only a title containing Share leads to an action.
                String menu = navDrawerItems.get(position).getTitle();

                if (menu.equals("About us")) {
                }
                if (menu.equals("term and condition")) {
                }
                if (menu.equals("Contact us")) {
                }
                if (menu.contains("Share")) {

                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    // The share intent is limited to one package. If that app is not installed,
                    // the user is told so.
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.draritia.microbrowser");
                    // startActivity throws ActivityNotFoundException when no activity in that
                    // package accepts the intent; the catch turns this into a short toast instead
                    // of a crash.
                    try {
                        mContext.startActivity(whatsappIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }

                }
                // Runs for every row, including rows whose branch does nothing, so any tap closes
                // the drawer.
                mDrawerLayout.closeDrawers();
            }
        });
        //***************************End of Drawerlayout***************************************
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer shut does it start MainActivity
        // and finish this screen, rather than just popping the back stack.
        if(mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }else {
            Intent in = new Intent(NotificationActivity.this, MainActivity.class);
            startActivity(in);
            finish();
        }
    }

    /**
     * Reads four title and icon pairs by matching index, then recycles the typed array, which is
     * why this method runs once and only after navMenuIcons is loaded.
     */
    private void prepareListData() {
        navDrawerItems = new ArrayList<NavDrawerItem>();

        // getResourceId returns the default -1 when that slot holds no resource.
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[0], navMenuIcons.getResourceId(0, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[1], navMenuIcons.getResourceId(1, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[2], navMenuIcons.getResourceId(2, -1)));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[3], navMenuIcons.getResourceId(3, -1)));

        // Recycle the typed array
        navMenuIcons.recycle();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean bool = false ;
        // Only the im_navich id is handled; any other item returns false without calling super.
        switch (item.getItemId()){
            case R.id.im_navich:
                mDrawerLayout.openDrawer(Gravity.START);
                bool = true ;
                break;
        }
        return bool ;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Delegates unchanged; it still runs after each drawer open or close because the toggle
        // invalidates the menu.
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Builds five hard-coded entries in display order, then attaches the adapter, layout manager,
     * divider and animator. Every entry sets a type; the third has no image set and an empty URL.
     */
    private void getlistview() {

        notificationBean=new NotificationBean();
        notificationBean.setUrl("https://www.amazon.in/gp/goldbox/");
        notificationBean.setNoificationname("Today's Deals");
        notificationBean.setDetails("Today's Deals Great Savings. Every Day. Shop from our Deal of the Day, Lightning Deals and \n" +
                "avail other great offers.");
        notificationBean.setType("");
        notificationBean.setNotificationimage(R.drawable.amazon_icon);
        notificationBean.setDatetime("5:45 PM");
        notificationlistdetails.add(notificationBean);


        notificationBean=new NotificationBean();
        notificationBean.setUrl("https://in.bookmyshow.com/offers");
        notificationBean.setNoificationname("Movies, events, play, sports");
        notificationBean.setDetails("If you are searching for some discount offers on movie tickets, then BookMyShow is the \n" +
                "place for you! Browse.");
        notificationBean.setType("");
        notificationBean.setNotificationimage(R.drawable.bookmyshow_icon);
        notificationBean.setDatetime("5:05 AM");
        notificationlistdetails.add(notificationBean);

        notificationBean=new NotificationBean();
        notificationBean.setUrl("");
        notificationBean.setNoificationname("Find number of Full Time Jobs");
        notificationBean.setDetails("Find latest jobs in India. Search for best suitable job vacancies in India's top companies \n" +
                "and apply for IT, MBA, finance, BPO, KPO & other jobs in India.");
        notificationBean.setType("jobs");
        notificationBean.setDatetime("2:45 PM");
        notificationlistdetails.add(notificationBean);

        notificationBean=new NotificationBean();
        notificationBean.setUrl("https://m.redbus.in/Offers?gclid=Cj0KCQiAuZXQBRDKARIsAMwpUeQt5VaBUKjD1-UQmrFJmA_omt66eVfZzvP-phY5wCLsyZHhbUz3QEsaAnaVEALw_wcB");
        notificationBean.setNoificationname("Get Rs.1000 discount on Bus Hire Booking and more");
        notificationBean.setDetails("redBus is the world's largest online bus ticket booking service trusted by over 8 million \n" +
                "happy customers globally.");
        notificationBean.setType("");
        notificationBean.setNotificationimage(R.drawable.redbus_icon);
        notificationBean.setDatetime("3:15 PM");
        notificationlistdetails.add(notificationBean);

        notificationBean=new NotificationBean();
        notificationBean.setUrl("https://www.flipkart.com/offers");
        notificationBean.setNoificationname("Up your style game with the best brands");
        notificationBean.setDetails("Flipkart sale on both women's clothing and men's clothing is here to let you fill your \n" +
                "wardrobe with the best apparel and other lifestyle products.");
        notificationBean.setType("");
        notificationBean.setNotificationimage(R.drawable.flipkart_icon);
        notificationBean.setDatetime("3:15 PM");
        notificationlistdetails.add(notificationBean);

        // The adapter gets this same list instance, so later changes to notificationlistdetails
        // show in the adapter's data.
        notificationAdapter = new NotificationAdapter(notificationlistdetails);

        // Fixed size lets RecyclerView skip measuring itself again when its items change.
        rv_notification.setHasFixedSize(true);
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_notification.setLayoutManager(mlayoutManager);
        // Draws the divider drawable between rows; the drawable is loaded through
        // MainActivity.context rather than this activity.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(MainActivity.context, R.drawable.divider));
        rv_notification.addItemDecoration(dividerItemDecoration);
        rv_notification.setItemAnimator(new DefaultItemAnimator());
        rv_notification.setAdapter(notificationAdapter);
    }

    /**
     * Shows a title-less custom dialog that cannot be dismissed with back or an outside tap, so
     * the user must pick one of its two buttons.
     */
    private void alertdialod() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox);
        // A transparent window background lets only the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView view1 = (TextView) dialog.findViewById(R.id.txt_file_path);


        Button dialogBtn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes this activity, and then System.exit(0) ends the whole process.
                finish();
                System.exit(0);
            }
        });
        Button dialogBtn_okay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Okay opens the system settings screen with request code 0 and closes the dialog;
                // the list is left as it was.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();

            }
        });

        dialog.show();

    }


    /**
     * Fetches a JSON feed with a GET request and, on success, clears notificationlistdetails and
     * refills it from the articles array. A progress dialog is shown before the request is queued
     * and hidden in both the success and the error listener.
     */
    private void callapi() {
        Utilities.setApplicationContext(MainActivity.context);
        Utilities.showProgressDialog("", "Please Wait", false);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, UrlConfig.TIPSURL,
        new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                System.out.println("RES >>. " + s);

                Utilities.hideProgressDialog();
                JSONObject res;
                try {
                    // A body that is not a JSON object throws here, before the list is cleared, so
                    // the old entries stay.
                    res = new JSONObject(s);
                    if (s != null) {

                        // Because the list is cleared before the loop, a parse failure partway
                        // through leaves only the elements read so far.
                        notificationlistdetails.clear();
                        System.out.println("//////////dssssssssssss/////////////");
                        JSONArray nList = res.getJSONArray("articles");
                        for (int i = 0; i < nList.length(); i++) {
                            JSONObject jsonObject = nList.getJSONObject(i);
                            notificationBean = new NotificationBean();
                            // Each article maps description to the entry name and urlToImage to
                            // its details; url, type, image and time are not set.
                            notificationBean.setNoificationname(jsonObject.getString("description"));
                            notificationBean.setDetails(jsonObject.getString("urlToImage"));
                            System.out.println("//////////dssssssssssss/////////////" + notificationBean.getNoificationname());
                            notificationlistdetails.add(notificationBean);
                        }
                    }else {
                        Toast.makeText(getApplicationContext(),"server is busy please try after some time",Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Utilities.hideProgressDialog();
            }

        },
                new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Utilities.hideProgressDialog();
                System.out.println("RES    >>. volleyError " + volleyError);
                try {
                    if (volleyError.getClass().equals(TimeoutError.class)) {
                    }
                    // Every error, timeouts included, reaches ExceptionLog.logWrite; the
                    // TimeoutError check does nothing of its own.
                    ExceptionLog.logWrite();
                    Utilities.hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // An empty map adds no form parameters to the request.
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }

        };



        // DefaultRetryPolicy takes the socket timeout in milliseconds, the maximum number of
        // retries and the backoff multiplier, here Volley's default.
        RetryPolicy policy = new DefaultRetryPolicy(UrlConfig.SOCKET_TIME_OUT, UrlConfig.RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // The request runs on the shared Volley queue, and the listeners above are called back on
        // the main thread.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

}

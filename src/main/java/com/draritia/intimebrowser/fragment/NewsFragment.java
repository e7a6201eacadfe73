/*
 * Shows a list of news articles in a RecyclerView, and each row opens WebActivity with the
 * article's link. onCreateView sets up the list and a watch button that only shows a toast. For
 * tab 2 it also shows the app name bar, and then it calls geturl. geturl checks the connection. It
 * then either calls callapi or shows a dialog that offers system settings or closes the app.
 * callapi sends a Volley GET to UrlConfig.URL, turns its "articles" array into newslist and passes
 * the list to setDatatorv, which builds the adapter and the row click handling. setMenuVisibility
 * switches the activity's top bars when this tab becomes visible.
 */
package com.draritia.intimebrowser.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.activity.DividerItemDecoration;
import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.activity.WebActivity;
import com.draritia.intimebrowser.adapter.NewsAdapter;
import com.draritia.intimebrowser.app.AppController;
import com.draritia.intimebrowser.app.UrlConfig;
import com.draritia.intimebrowser.app.Utilities;
import com.draritia.intimebrowser.bean.Newsbean;
import com.draritia.intimebrowser.exceptions.ExceptionLog;
import com.draritia.intimebrowser.interfaceapp.ICommunicator;
import com.draritia.intimebrowser.listner.RecyclerItemClickListener;
import com.draritia.intimebrowser.network.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fragment that shows a list of news articles
 */

public class NewsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView rv_news;
    /**
     * Shared by callapi, which clears and refills it, and by setDatatorv, which hands this same
     * list object to the adapter and to the click handler.
     */
    ArrayList<Newsbean> newslist = new ArrayList<Newsbean>();
    /**
     * Scratch reference to the article being built; each loop pass and each sample entry points it
     * at a new Newsbean.
     */
    Newsbean newsbean;
    String url;
    String selectedState;
    NewsAdapter newsAdapter;
    private static int fags;
    /**
     * Read in onCreate. newInstance puts no keys in the arguments, so it stays null.
     */
    private String mParam1;
    private String mParam2;
    ICommunicator iCommunicator;
    // Made with the fragment, since MainActivity's state picker calls geturl on an instance whose
    // view may not exist yet.
    ConnectionDetector connectionDetector = new ConnectionDetector(MainActivity.context);
    /**
     * The watch button, which only shows a toast.
     */
    LinearLayout lily_watch;
    public NewsFragment() {
    }

    /**
     * Gives the fragment an empty Bundle, so getArguments() is non-null but holds no keys.
     */
    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_new, container, false);

        rv_news = (RecyclerView) view.findViewById(R.id.rv_news);

        //check internet connection
        connectionDetector=new ConnectionDetector(MainActivity.context);
        lily_watch=(LinearLayout)view.findViewById(R.id.lily_watch);
        // Turns off nested scrolling, so the RecyclerView does not pass its scroll events up to a
        // nested-scrolling parent.
        rv_news.setNestedScrollingEnabled(false);
        if (getArguments() != null) {
            // newInstance adds no "selectedState" key, so this logs null unless another caller
            // puts one in the arguments.
            String strtext = getArguments().getString("selectedState");
            System.out.println("////////strtext///////" + strtext);
        }
        lily_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.context, "Watch live news", Toast.LENGTH_SHORT).show();
            }
        });

        // Tab 2 is this fragment's tab. Here the bars are found through getActivity(), which has
        // been attached by the time onCreateView runs.
        if(MainActivity.TAB_SELECTED==2)
        {
            View searchLayout=getActivity().findViewById(R.id.linear_appname);
            if(searchLayout instanceof LinearLayout)
            {
                searchLayout.setVisibility(View.VISIBLE);
                System.out.println("////////searchLayout/////////");
            }
            View placeLayout=getActivity().findViewById(R.id.placeLayout);
            if(placeLayout instanceof LinearLayout)
            {
                System.out.println("////////searchLayout/////////");
            }
        }
        getActivity().findViewById(R.id.sp_statename);

        // Starts a fetch each time the view is created, so the list fills without waiting for the
        // tab to be selected.
        geturl("http://timesofindia.indiatimes.com/rssfeeds/-2128816011.cms");

        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Only acts when MainActivity records tab 2 as selected, whichever fragment the pager
            // is showing.
            if(MainActivity.TAB_SELECTED==2) {
                // This looks up searchLayout, not the linear_appname bar that onCreateView shows.
                // The place and web search bars are only changed when searchLayout exists.
                View searchLayout = MainActivity.context.findViewById(R.id.searchLayout);
                if (searchLayout != null) {

                    if (searchLayout instanceof LinearLayout) {
                        searchLayout.setVisibility(View.GONE);
                        System.out.println("////////searchLayout/////////");
                    }
                    // The state picker lives in the place bar, which the other tabs hide.
                    View placeLayout = MainActivity.context.findViewById(R.id.placeLayout);
                    if (placeLayout instanceof LinearLayout) {
                        placeLayout.setVisibility(View.VISIBLE);
                        System.out.println("////////searchLayout3434/////////");
                    }
                    View searchwebLayout = MainActivity.context.findViewById(R.id.searchwebLayout);
                    // The instanceof check also passes over a null lookup, so a missing bar is
                    // skipped.
                    if (searchwebLayout instanceof LinearLayout) {
                        searchwebLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * Shows a progress dialog and queues a GET to UrlConfig.URL on the app's shared Volley queue.
     * On success it parses the JSON body and shows the articles. Volley delivers both listeners on
     * the main thread, so they can touch views directly.
     */
    private void callapi() {
        // Utilities gets the activity context first; its getApplicationContext is then used for
        // the toasts below.
        Utilities.setApplicationContext(MainActivity.context);
        Utilities.showProgressDialog("", "Please Wait", false);

        System.out.println("///////////////url///////////////////" + url);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET,
                UrlConfig.URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                System.out.println("RES >>. " + s);
                Utilities.hideProgressDialog();
                try {

                    // A body that is not a JSON object throws here. The catch then shows the list
                    // as it was and the busy message.
                    JSONObject res = new JSONObject(s);
                    if (s != null) {
                        // The list is cleared before parsing. If any article fails partway, the
                        // catch shows the items added so far and the message.
                        newslist.clear();
                        System.out.println("//////////dssssssssssss/////////////");
                        // Throws when the body has no "articles" array, which also ends in the
                        // catch.
                        JSONArray nList = res.getJSONArray("articles");
                        for (int i = 0; i < nList.length(); i++) {
                            JSONObject jsonObject = nList.getJSONObject(i);
                             newsbean=new Newsbean();
                            // The row title comes from the article's "description"; the image and
                            // link come from "urlToImage" and "url". Each getString throws if its
                            // key is missing, which stops the loop and goes to the catch.
                            newsbean.setTitle(jsonObject.getString("description"));
                            newsbean.setImageurl(jsonObject.getString("urlToImage"));
                            newsbean.setMainurl(jsonObject.getString("url"));
                            System.out.println("//////////dssssssssssss/////////////"+newsbean.getNews());
                            String sentence =(jsonObject.getString("author"));
                            String search=".com";
                            // Checked case-insensitively. For "Site.com John Doe" split yields
                            // ["Site", "John Doe"], so news becomes "John Doe". The split is
                            // case-insensitive too; an author with ".com" but no ".com " is
                            // shown whole.
                            if(sentence.toLowerCase().indexOf(search.toLowerCase()) != -1){
                                // The limit of 2 keeps everything after the first ".com " in one
                                // piece. For example, "A.com B.com C" splits into ["A", "B.com
                                // C"], so news becomes "B.com C".
                                String[] m=sentence.split("(?i)\\.com ", 2);
                             newsbean.setNews(m.length > 1 ? m[1] : sentence);
                            }else {
                                newsbean.setNews(sentence);
                            }

                            // Articles are added in the order of the JSON array, which is the
                            // order the list shows.
                            newslist.add(newsbean);
                       }
                        // Binds the full parsed list; a fresh adapter is built on every successful
                        // response.
                        setDatatorv(newslist);

                    } else {
                        Toast.makeText(Utilities.getApplicationContext(), "server is busy please try after some time", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setDatatorv(newslist);
                    Toast.makeText(Utilities.getApplicationContext(), "server is busy please try after some time", Toast.LENGTH_LONG).show();
                }
                Utilities.hideProgressDialog();
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On any Volley failure, including a timeout, the dialog is hidden and the list is
                // left as it was; no toast is shown.
                Utilities.hideProgressDialog();
                System.out.println("RES    >>. volleyError " + volleyError);

                try {
                    if (volleyError.getClass().equals(TimeoutError.class)) {

                    }
                    ExceptionLog.logWrite();
                    Utilities.hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        // Uses the socket timeout and retry count from UrlConfig. With Volley's default backoff
        // multiplier of 1, each retry doubles the timeout, so a timeout of T is followed by 2T and
        // then 4T.
        com.android.volley.RetryPolicy policy = new DefaultRetryPolicy(UrlConfig.SOCKET_TIME_OUT, UrlConfig.RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // Queued on the app-wide request queue held by the AppController singleton.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Sets up the RecyclerView for the given list: a new adapter, a vertical linear layout
     * manager, a divider, the default animator and a row click handler that opens WebActivity.
     */
    private void setDatatorv(final ArrayList<Newsbean> newslist) {
        for(int i=0;i <newslist.size();i++){
            System.out.println("/////////newslist///////////"+newslist.get(i).getMainurl());
        }

        newsAdapter=new NewsAdapter(getActivity(),newslist);
        newsAdapter.notifyDataSetChanged();
        // Tells the RecyclerView that content changes don't alter its own size, so it can skip a
        // full relayout when items change.
        rv_news.setHasFixedSize(true);
        // The layout manager gets the application context rather than the activity.
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rv_news.setLayoutManager(mlayoutManager);
        rv_news.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv_news.setItemAnimator(new DefaultItemAnimator());
        rv_news.setAdapter(newsAdapter);
        // The position from the touch listener indexes the same list the adapter shows, so the row
        // tapped and the link opened match.
        rv_news.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), rv_news, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent in =new Intent(getActivity(), WebActivity.class);
            // Passes the article link under the "url" key that WebActivity reads.
            in.putExtra("url",newslist.get(position).getMainurl());
                startActivity(in);

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Adds six fixed sample articles to newslist, all with the same image and body text, and binds
     * them with a row click handler that does nothing.
     */
    private void displayListView() {

        newsbean = new Newsbean();
        newsbean.setImageurl("http://sample-images.example/images/cupcake-1.png");
        newsbean.setTitle("Sport");
        newsbean.setNews("Captain Virat Kohli on Sunday described Hardik Pandya as a 'great asset' to Indian cricket after the all-rounder steered the hosts to a series-clinching five-wicket win over Australia in Indore. Pandya's 72-ball 78 and his crucial fifth-wicket stand with Manish Pandey, who remained unbeaten on 36, helped the hosts chase down their 294-run target with 13 balls to spare. Pandya showed maturity after being promoted to number four in the batting order as he put on 78 runs with Pandey, who scored the winning runs. Asked about Pandya's promotion, Kohli credited the idea to coach Ravi Shastri. His promotion today was Ravi bhai's thought. He felt we needed to attack the spinner. We totally back him and he's a hard working guy, he said.Kohli stated that Pandya adds balance to the team and Indian cricket was in need of an explosive all-rounder like him. Rohit and Rahane were very good and then Hardik Pandya, only he can do what he does when he bats like that. He (Pandya) is a star, a delighted Kohli said after the win.");
        newslist.add(newsbean);

        newsbean = new Newsbean();
        newsbean.setImageurl("http://sample-images.example/images/cupcake-1.png");
        newsbean.setTitle("City");
        newsbean.setNews("Captain Virat Kohli on Sunday described Hardik Pandya as a 'great asset' to Indian cricket after the all-rounder steered the hosts to a series-clinching five-wicket win over Australia in Indore. Pandya's 72-ball 78 and his crucial fifth-wicket stand with Manish Pandey, who remained unbeaten on 36, helped the hosts chase down their 294-run target with 13 balls to spare. Pandya showed maturity after being promoted to number four in the batting order as he put on 78 runs with Pandey, who scored the winning runs. Asked about Pandya's promotion, Kohli credited the idea to coach Ravi Shastri. His promotion today was Ravi bhai's thought. He felt we needed to attack the spinner. We totally back him and he's a hard working guy, he said.Kohli stated that Pandya adds balance to the team and Indian cricket was in need of an explosive all-rounder like him. Rohit and Rahane were very good and then Hardik Pandya, only he can do what he does when he bats like that. He (Pandya) is a star, a delighted Kohli said after the win.");
        newslist.add(newsbean);

        newsbean = new Newsbean();
        newsbean.setImageurl("http://sample-images.example/images/cupcake-1.png");
        newsbean.setTitle("international news");
        newsbean.setNews("Captain Virat Kohli on Sunday described Hardik Pandya as a 'great asset' to Indian cricket after the all-rounder steered the hosts to a series-clinching five-wicket win over Australia in Indore. Pandya's 72-ball 78 and his crucial fifth-wicket stand with Manish Pandey, who remained unbeaten on 36, helped the hosts chase down their 294-run target with 13 balls to spare. Pandya showed maturity after being promoted to number four in the batting order as he put on 78 runs with Pandey, who scored the winning runs. Asked about Pandya's promotion, Kohli credited the idea to coach Ravi Shastri. His promotion today was Ravi bhai's thought. He felt we needed to attack the spinner. We totally back him and he's a hard working guy, he said.Kohli stated that Pandya adds balance to the team and Indian cricket was in need of an explosive all-rounder like him. Rohit and Rahane were very good and then Hardik Pandya, only he can do what he does when he bats like that. He (Pandya) is a star, a delighted Kohli said after the win.");
        newslist.add(newsbean);

        newsbean = new Newsbean();
        newsbean.setImageurl("http://sample-images.example/images/cupcake-1.png");
        newsbean.setTitle("political news");
        newsbean.setNews("Captain Virat Kohli on Sunday described Hardik Pandya as a 'great asset' to Indian cricket after the all-rounder steered the hosts to a series-clinching five-wicket win over Australia in Indore. Pandya's 72-ball 78 and his crucial fifth-wicket stand with Manish Pandey, who remained unbeaten on 36, helped the hosts chase down their 294-run target with 13 balls to spare. Pandya showed maturity after being promoted to number four in the batting order as he put on 78 runs with Pandey, who scored the winning runs. Asked about Pandya's promotion, Kohli credited the idea to coach Ravi Shastri. His promotion today was Ravi bhai's thought. He felt we needed to attack the spinner. We totally back him and he's a hard working guy, he said.Kohli stated that Pandya adds balance to the team and Indian cricket was in need of an explosive all-rounder like him. Rohit and Rahane were very good and then Hardik Pandya, only he can do what he does when he bats like that. He (Pandya) is a star, a delighted Kohli said after the win.");
        newslist.add(newsbean);
        newsbean = new Newsbean();
        newsbean.setImageurl("http://sample-images.example/images/cupcake-1.png");
        newsbean.setTitle("fashion news ");
        newsbean.setNews("Captain Virat Kohli on Sunday described Hardik Pandya as a 'great asset' to Indian cricket after the all-rounder steered the hosts to a series-clinching five-wicket win over Australia in Indore. Pandya's 72-ball 78 and his crucial fifth-wicket stand with Manish Pandey, who remained unbeaten on 36, helped the hosts chase down their 294-run target with 13 balls to spare. Pandya showed maturity after being promoted to number four in the batting order as he put on 78 runs with Pandey, who scored the winning runs. Asked about Pandya's promotion, Kohli credited the idea to coach Ravi Shastri. His promotion today was Ravi bhai's thought. He felt we needed to attack the spinner. We totally back him and he's a hard working guy, he said.Kohli stated that Pandya adds balance to the team and Indian cricket was in need of an explosive all-rounder like him. Rohit and Rahane were very good and then Hardik Pandya, only he can do what he does when he bats like that. He (Pandya) is a star, a delighted Kohli said after the win.");
        newslist.add(newsbean);
        newsbean = new Newsbean();
        newsbean.setImageurl("http://sample-images.example/images/cupcake-1.png");
        newsbean.setTitle("latest news");
        newsbean.setNews("Captain Virat Kohli on Sunday described Hardik Pandya as a 'great asset' to Indian cricket after the all-rounder steered the hosts to a series-clinching five-wicket win over Australia in Indore. Pandya's 72-ball 78 and his crucial fifth-wicket stand with Manish Pandey, who remained unbeaten on 36, helped the hosts chase down their 294-run target with 13 balls to spare. Pandya showed maturity after being promoted to number four in the batting order as he put on 78 runs with Pandey, who scored the winning runs. Asked about Pandya's promotion, Kohli credited the idea to coach Ravi Shastri. His promotion today was Ravi bhai's thought. He felt we needed to attack the spinner. We totally back him and he's a hard working guy, he said.Kohli stated that Pandya adds balance to the team and Indian cricket was in need of an explosive all-rounder like him. Rohit and Rahane were very good and then Hardik Pandya, only he can do what he does when he bats like that. He (Pandya) is a star, a delighted Kohli said after the win.");
        newslist.add(newsbean);

        // Unlike setDatatorv, this builds the adapter over the shared field newslist itself.
        newsAdapter = new NewsAdapter(getActivity(), newslist);
        rv_news.setHasFixedSize(true);

        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rv_news.setLayoutManager(mlayoutManager);
        rv_news.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv_news.setItemAnimator(new DefaultItemAnimator());
        rv_news.setAdapter(newsAdapter);
        rv_news.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), rv_news, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }



    /**
     * Returns the text of the first child node of the first tag element under element, or "" when
     * element is null or that tag element has no children. If no tag element exists, item(0)
     * returns null and the getChildNodes call throws a NullPointerException.
     */
    private static String getValue(String tag, Element element) {
        String sValue = "";
        if (element != null) {


            NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
            Node node = (Node) nodes.item(0);
            if (node != null)
                sValue = node.getNodeValue();

            return sValue;
        } else
            return sValue;
    }


    /**
     * The url argument is only logged. With a connection callapi fetches from UrlConfig.URL;
     * without one the offline dialog is shown.
     */
    public void geturl(String url) {
        System.out.println("///////////////url" + url);

        if (connectionDetector.isConnectingToInternet()) {
            //Call Api
            callapi();

        } else {
            alertdialod();

        }
    }
    /**
     * Builds the same modal offline dialog as the jobs tab. It can't be dismissed with Back, so
     * the user must choose settings or exit.
     */
    private void alertdialod() {


        // Built on the activity's static context, so it works even when called on an instance
        // whose view has not been created.
        final Dialog dialog = new Dialog(MainActivity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox);

        // A transparent window background lets the custom layout draw its own shape, without the
        // default dialog frame.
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
                // Opens the system Settings screen with request code 0 and dismisses the dialog.
                // No fetch is retried here; the next fetch happens on a later geturl call.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();
            }
        });
        dialog.show();

    }
}

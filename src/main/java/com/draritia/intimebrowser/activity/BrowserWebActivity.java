/*
 * Shows one web page in a WebView under an address bar, with a bottom-sheet menu and back
 * handling. onCreate reads the "url" and "image" extras, writes a history row and the last URL to
 * shared preferences, then loads the entry as an address or as a search when the device is online,
 * or shows a blocking dialog when it is not. A new entry from the bar does not reload this
 * WebView: it starts a fresh BrowserWebActivity with the text and finishes this one, so every
 * typed address passes through onCreate. MyWebViewClient keeps links inside the WebView and drives
 * the progress bar, which background threads advance while a page loads. Preferences, dialogs and
 * the input service rely on the static MainActivity.context.
 */
package com.draritia.intimebrowser.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.database.IntimebrowerDb;
import com.draritia.intimebrowser.network.ConnectionDetector;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrowserWebActivity extends AppCompatActivity {
    WebView mywebview;
    ProgressBar progressBar;
    EditText et_url;
    ImageView im_bck;
    /**
     * The address this instance was started with. It is used for history, preferences and the
     * first load, and as the bookmark fallback before any page shows.
     */
    String url;
    /**
     * Created in onCreate on the main thread, so the runnables posted to it by the progress
     * threads update the bar on the UI thread.
     */
    private Handler handler;
    /**
     * Shared between every progress thread that callprofress starts. It is never set back to zero
     * on the path that thread takes, so once it reaches 80 later calls advance nothing.
     */
    int progressStatus = 0;
    ImageView im_navigation, im_bookmark, im_home, im_browersearch, im_browercln;
    SwipeRefreshLayout mySwipeRefreshLayout;
    ConnectionDetector connectionDetector;
    IntimebrowerDb intimebrowerDb;
    SharedPreferences sharedPreferences;
    /**
     * Icon id passed with the history row; it is 0 when the intent carries no "image" extra.
     */
    int image;
    String newUA="Foo/";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, or the window rejects it, so it is the
        // first window call here.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_browserweb);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        intimebrowerDb = new IntimebrowerDb(this);
        // MainActivity.context must already be set when this screen is created, or this line fails
        // with a null reference.
        sharedPreferences = MainActivity.context.getSharedPreferences("Shopdetails", Context.MODE_PRIVATE);

        // getStringExtra gives null when the intent has no "url" extra.
        url = getIntent().getStringExtra("url");
        image = getIntent().getIntExtra("image", 0);
        System.out.println("///////url///////" + url);
        mywebview = (WebView) findViewById(R.id.webView1);
        et_url = (EditText) findViewById(R.id.et_url);
        et_url.setText(url);
        handler = new Handler();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        mySwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        im_navigation = (ImageView) findViewById(R.id.im_navigation);
        im_bookmark = (ImageView) findViewById(R.id.im_bookmark);
        im_home = (ImageView) findViewById(R.id.im_home);
        progressBar.setVisibility(View.VISIBLE);
        // The client is set before any load so that link clicks stay in this WebView instead of
        // leaving for another app.
        mywebview.setWebViewClient(new MyWebViewClient());
        im_bck = (ImageView) findViewById(R.id.im_bck);
        im_browersearch = (ImageView) findViewById(R.id.im_browersearch);
        im_browercln = (ImageView) findViewById(R.id.im_browercln);

        connectionDetector = new ConnectionDetector(this);

        final WebSettings settings = mywebview.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setSupportMultipleWindows(false);

        settings.setSupportZoom(false);

        settings.setDomStorageEnabled(true);

        mywebview.getSettings().setLoadWithOverviewMode(true);

        mywebview.getSettings().setLoadsImagesAutomatically(true);

        mywebview.getSettings().setPluginState(WebSettings.PluginState.ON);

        mywebview.getSettings().setUseWideViewPort(true);

        // These two setters exist only from Jelly Bean on. They stop pages opened from file URLs
        // from reading other files or other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mywebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mywebview.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        Calendar c = Calendar.getInstance();
        // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
        // hyphens, in the device's default time zone and locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c.getTime());

        // The history row is written before the connection check, so a visit is recorded even when
        // the device is offline and nothing loads.
        intimebrowerDb.savehistorydetails(url, formattedDate, image);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // commit writes synchronously, so the stored last URL is on disk before the page load
        // starts.
        editor.putString("LastUrl", url);

        editor.commit();

        // Load the entry as a URL if it looks like one, otherwise search for it
        if (connectionDetector.isConnectingToInternet()) {
            // Network images are held back while a page loads; onPageFinished lets them load.
            mywebview.getSettings().setBlockNetworkImage(true);
            mywebview.setWebViewClient(new MyWebViewClient());
            // An address that already has its scheme loads as typed.
            if (URLUtil.isNetworkUrl(url) && validateUrl(url)) {
                mywebview.loadUrl(url);
            } else if (validateUrl("https://" + url)) {
                mywebview.loadUrl("https://" + url);
            } else {
                System.out.println(".//////////Check Url///////////////");
                // The entry is encoded, so spaces and symbols such as & and # stay in the query.
                String searchurl = "https://www.google.com/search?q=" + Uri.encode(url);
                mywebview.loadUrl(searchurl);
            }
        } else {
            // Offline, no page is loaded at all. The dialog decides whether the app exits or the
            // user visits settings.
            alertdialod();
        }


        im_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.context, "bookmark", Toast.LENGTH_SHORT).show();
                // Saves the page shown now, which links may have changed; before any page shows,
                // the URL this activity was started with.
                String shown = mywebview.getUrl();
                intimebrowerDb.savebookmarkdetails(shown != null ? shown : url, formattedDate);
            }
        });


        im_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        for (int i = 0; i <= 100; i++) {
                            mywebview.reload();
                        }

                        // The spinner is cleared as soon as the reloads are issued, not when the
                        // page finishes loading.
                        mySwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        im_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openmenu();
            }
        });

        im_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home button returns to MainActivity on its first page and closes this
                // screen, so back from there does not return here.
                Intent go = new Intent(BrowserWebActivity.this, MainActivity.class);
                go.putExtra("viewpager_position", 0);
                startActivity(go);
                finish();
            }
        });

       et_url.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    progressBar.setVisibility(View.VISIBLE);
                    mywebview.getSettings().setBlockNetworkImage(true);
                    mywebview.setWebViewClient(new MyWebViewClient());
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(et_url.getWindowToken(), 0);

                    String url = et_url.getText().toString().trim();

                    Intent in = new Intent(BrowserWebActivity.this, BrowserWebActivity.class);
                    in.putExtra("url", url);

                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                    return true;
                }
                return false;
            }

        });

        // Searching works like Enter in the bar: the trimmed text goes to a new BrowserWebActivity
        // and this one finishes.
        im_browersearch.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                chkkeyboard();
                progressBar.setVisibility(View.VISIBLE);
                mywebview.getSettings().setBlockNetworkImage(true);
                mywebview.setWebViewClient(new MyWebViewClient());
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(et_url.getWindowToken(), 0);

                String url = et_url.getText().toString().trim();

                Intent in = new Intent(BrowserWebActivity.this, BrowserWebActivity.class);
                in.putExtra("url", url);

                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
                im_browersearch.setVisibility(View.GONE);
                im_browercln.setVisibility(View.VISIBLE);
            }
        });


        im_browercln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the bar, asks for the keyboard through the window's soft input
                // mode and swaps the clear icon back to the search icon.
                openkeyboard();
                et_url.setText("");
                im_browersearch.setVisibility(View.VISIBLE);
                im_browercln.setVisibility(View.GONE);
            }
        });

        // The key listener actually in effect. It reacts to the down of Enter only, so one press
        // starts one activity.
        et_url.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v,int keyCode,KeyEvent event){

                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    // The input service is taken from MainActivity's context, not from this
                    // activity.
                    InputMethodManager mgr = (InputMethodManager) MainActivity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(et_url.getWindowToken(), 0);

                    final String url = et_url.getText().toString().trim();
                    Intent in = new Intent(BrowserWebActivity.this, BrowserWebActivity.class);
                    in.putExtra("url", url);
                    // CLEAR_TOP together with finish() means the new instance takes this one's
                    // place instead of stacking a second browser screen on top of it.
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                    return true;
                }
                // The up of Enter is consumed too, as its down was.
                return keyCode == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    /**
     * These two helpers only change the window's soft input mode. Neither one shows or hides the
     * keyboard directly.
     */
    private void openkeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void chkkeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * A fresh bottom sheet is built on each call. History and bookmark both open
     * BookmarkHistoryActivity, and every other entry and the cancel icon only dismiss the sheet.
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


        lv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished here, so leaving the history screen returns to the
                // same page.
                Intent in = new Intent(BrowserWebActivity.this, BookmarkHistoryActivity.class);
                startActivity(in);
                dialog.dismiss();
            }
        });

        lv_Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(BrowserWebActivity.this, BookmarkHistoryActivity.class);
                startActivity(in);
                dialog.dismiss();
            }
        });

        lv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * matches() requires the whole string to fit WEB_URL, so an address with extra words before or
     * after it fails and falls through to a search.
     */
    private boolean validateUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();
    }


    /**
     * Each call starts a new thread that raises progressStatus by one every 40 ms while it is
     * below 80. From 0 that is 80 steps, about 3.2 seconds. Each posted runnable reads the field
     * when it runs, so the bar can show a value slightly ahead of the step that posted it.
     */
    private void callprofress() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 80) {
                    progressStatus += 1;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void setValue(int progress) {
        progressBar.setProgress(progress);
    }


    private void alertdialod() {
        // The dialog is built on MainActivity's context, and it cannot be cancelled, so the user
        // has to choose one of its two buttons.
        final Dialog dialog = new Dialog(com.draritia.intimebrowser.activity.MainActivity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView view = (TextView) dialog.findViewById(R.id.txt_file_path);

        Button dialogBtn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes MainActivity and then ends the whole process.
                MainActivity.context.finish();
                System.exit(0);
            }
        });
        Button dialogBtn_okay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning from settings re-creates this screen, which retries the load.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used for the settings screen. recreate runs onCreate again,
        // which checks the connection again and also writes another history row for the same URL.
        if (requestCode == 0) {
            recreate();
        }
    }

    /**
     * The back key's down event either steps back in the WebView's own history or closes this
     * screen, and it is consumed either way. Other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mywebview.canGoBack()) {
                        mywebview.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The same rule as the back key. The on-screen back arrow routes here as well.
     */
    @Override
    public void onBackPressed() {
        if(mywebview.canGoBack()) {
            mywebview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Posts progress values one second apart: 40, 61 and 82. The next value, 103, exceeds 100, so
     * the loop ends after three updates.
     */
    class Task implements Runnable {
        @Override
        public void run() {
            for (int value = 40; value <= 100; value += 21) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final int finalValue = value;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(finalValue);
                    }
                });
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Every link is loaded in this same WebView, and returning true stops the system from
         * handing the link elsewhere. A page reached this way does not pass through onCreate, so
         * it gets no history row.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The bar is set to full before it is hidden, so it never disappears partway through
            // its progress.
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
            view.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A new progress thread starts for every page start, redirects included. Because they
            // share progressStatus, overlapping threads advance the same counter.
            callprofress();
            if (progressStatus == 90) {
                progressStatus = 0;
                callprofress();
            }
            super.onPageStarted(view, url, favicon);
        }
    }


}

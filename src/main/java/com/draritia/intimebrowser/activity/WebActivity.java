package com.draritia.intimebrowser.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draritia.intimebrowser.R;

/**
 * Shows the page at the "url" extra; links open in the same view, and back steps back through
 * them before it closes the screen.
 */
public class WebActivity extends AppCompatActivity {
    WebView mywebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mywebview = (WebView) findViewById(R.id.webView1);
        // JavaScript is on for every page this screen loads.
        mywebview.getSettings().setJavaScriptEnabled(true);
        // A client of its own keeps every link inside this WebView.
        mywebview.setWebViewClient(new WebViewClient());
        // A full url loads as it is. The stored LastUrl is the raw entry of BrowserWebActivity,
        // so it is read the same way: an address gets https, anything else is searched on Google.
        String url = getIntent().getStringExtra("url");
        // Only an http or https address skips this step. For example, "weather today" fails the
        // address check and is searched as "weather%20today", because Uri.encode turns the space
        // into %20.
        if (!URLUtil.isNetworkUrl(url)) {
            url = Patterns.WEB_URL.matcher("https://" + url).matches()
                    ? "https://" + url : "https://www.google.com/search?q=" + Uri.encode(url);
        }
        mywebview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first, and only with nothing left does it close the
        // screen.
        if (mywebview.canGoBack()) {
            mywebview.goBack();
        } else {
            finish();
        }
    }
}

package com.draritia.intimebrowser.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
        mywebview.getSettings().setJavaScriptEnabled(true);
        // A client of its own keeps every link inside this WebView.
        mywebview.setWebViewClient(new WebViewClient());
        // The stored LastUrl is a bare address such as www.bigbasket.com; guessUrl adds a scheme.
        mywebview.loadUrl(URLUtil.guessUrl(getIntent().getStringExtra("url")));
    }

    @Override
    public void onBackPressed() {
        if (mywebview.canGoBack()) {
            mywebview.goBack();
        } else {
            finish();
        }
    }
}

package com.draritia.intimebrowser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen after the splash: it opens the home screen and leaves the back stack.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the screen only forwards and then finishes.
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }
}

package com.draritia.intimebrowser.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.draritia.intimebrowser.R;

/**
 * Splash screen that shows an animated logo, then opens WelcomeActivity after 1.5 seconds.
 */
public class SplaceActivity extends AppCompatActivity {
    ProgressBar progressBar;
    ImageView im_splace;
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);

        progressBar =(ProgressBar) findViewById(R.id.progressBar);
        im_splace = (ImageView)findViewById(R.id.im_splace);

        // MULTIPLY with white keeps the spinner's own colours.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_animation);
        im_splace.startAnimation(animation);

        callNextActivity();
    }

    private void callNextActivity() {
        // The Handler is bound to the main looper. onDestroy removes the task, so WelcomeActivity
        // does not start after the splash has gone.
        handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the welcome activity
                Intent mainIntent = new Intent(SplaceActivity.this, WelcomeActivity.class);
                // Finishing after the start keeps the splash off the back stack.
                startActivity(mainIntent);

                // close this activity
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

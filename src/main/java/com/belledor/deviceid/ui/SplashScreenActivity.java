/*
 * Shows the splash layout with a logo, then after SPLASH_SCREEN_TIME_OUT milliseconds starts
 * HomeLandingActivity and finishes itself. The logo image and the delayed launch both go through
 * mHandler on the main thread. onDestroy clears that handler, so a splash closed early launches
 * nothing.
 */
package com.belledor.deviceid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.belledor.deviceid.R;
import com.belledor.deviceid.util.Util;
import com.safedk.android.utils.Logger;

public class SplashScreenActivity extends AppCompatActivity {

    private static final int SPLASH_SCREEN_TIME_OUT = 2000; // Splash Screen closed in 2 seconds
    private ImageView mSplashIv;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        disableStartAppSplashScreen(savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        mSplashIv = findViewById(R.id.iv_device_id_logo);

        setSplashScreeImageSmall();
        Util.setStatusBarColor(SplashScreenActivity.this);

        // finish() after starting the next screen keeps the splash out of the back stack, so
        // pressing back from home does not return here.
        mHandler.postDelayed(() -> {
            safedkStartActivity(SplashScreenActivity.this,
                    new Intent(SplashScreenActivity.this, HomeLandingActivity.class));
            finish();
        }, SPLASH_SCREEN_TIME_OUT);

        setSplashScreeImageBig();
    }


    private void setSplashScreeImageSmall() {
        mHandler.post(() -> {
        });
    }

    private void setSplashScreeImageBig() {

        mHandler.post(() -> {
        });

        // This runs as a posted runnable, so the logo is set after onCreate returns, well before
        // the 2000 ms launch.
        mHandler.post(() -> {
            ImageView splashIv = findViewById(R.id.iv_belledor_logo);
            splashIv.setImageResource(R.drawable.lazy_panda_studio_logo_splash_560x429);

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view reference and the pending launch once the activity is gone.
        mSplashIv = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void disableStartAppSplashScreen(Bundle savedInstanceState) {
    }

    // Logs the call through SafeDK, then starts the activity if an intent is given
    public static void safedkStartActivity(SplashScreenActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/belledor/deviceid/ui/SplashScreenActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is only logged and starts nothing.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}

/*
 * Shows the TV splash layout for a fixed delay, then finishes and opens PlayerActivityTv. onCreate
 * initializes AppPrefs before registering StreamUrlListenerTv through d_2.a().b(), so an incoming
 * URL can be stored for the player. A null splashTimer means no task is pending: onPause cancels
 * and clears it, and onResume schedules a new SplashTaskTv.
 */
package com.lantavel.tv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.lantavel.darktv.R;

import java.util.Timer;
import java.util.TimerTask;

import prefs.AppPrefs;

import x3.d_2;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivityTv extends FragmentActivity {
    public Timer splashTimer;
    public long delayMillis = 4000;
    public final StreamUrlListenerTv streamListener = new StreamUrlListenerTv();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.tv_splash_screen);
        AppPrefs.init(this);
        d_2.a().b().a(this.streamListener);
        this.splashTimer = new Timer();
        SplashTaskTv splashTask = new SplashTaskTv();
        this.splashTimer.schedule(splashTask, this.delayMillis);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Timer timer = this.splashTimer;
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so onResume starts the delay over on a
            // new one.
            timer.cancel();
            this.splashTimer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate already scheduled a task, so the resume right after it skips this. Example: a
        // pause at 2 s followed by a resume opens the player 4000 ms after the resume, 6 s or more
        // in total.
        if (this.splashTimer == null) {
            this.splashTimer = new Timer();
            this.splashTimer.schedule(new SplashTaskTv(), this.delayMillis);
        }
    }

    // Opens the player once the splash delay has passed
    public final class SplashTaskTv extends TimerTask {
        @Override
        public final void run() {
            // Runs on the Timer's own thread, not the main thread.
            SplashActivityTv.this.finish();
            SplashActivityTv.this.startActivity(new Intent(SplashActivityTv.this, PlayerActivityTv.class));
        }
    }
}

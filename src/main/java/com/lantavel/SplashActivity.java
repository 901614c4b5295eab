/*
 * Shows the splash layout for a fixed delay, then finishes and opens PlayerActivity. It registers
 * StreamUrlListener through d_2.a().b() so an incoming URL is stored for the player. A null
 * splashTimer means no task is pending: onPause cancels and clears it, and onResume schedules a
 * new SplashTask.
 */
package com.lantavel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import c.f;

import com.lantavel.darktv.R;

import java.util.Timer;
import java.util.TimerTask;

import prefs.AppPrefs;

import x3.d_2;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends f {

    public Timer splashTimer;
    public long delayMillis = 4000;
    public StreamUrlListener streamListener = new StreamUrlListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        d_2.a().b().a(streamListener);
        AppPrefs.init(this);
        this.splashTimer = new Timer();
        SplashTask splashTask = new SplashTask();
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
        // onCreate already scheduled a task, so the resume right after it skips this branch.
        // Example: a pause at 3 s followed by a resume restarts the count, and the player opens
        // 4000 ms after the resume.
        if (this.splashTimer == null) {
            this.splashTimer = new Timer();
            this.splashTimer.schedule(new SplashTask(), this.delayMillis);
        }
    }

    // Opens the player once the splash delay has passed
    public final class SplashTask extends TimerTask {
        @Override
        public final void run() {
            // Runs on the Timer's own thread, not the main thread.
            SplashActivity.this.finish();
            SplashActivity.this.startActivity(new Intent(SplashActivity.this, PlayerActivity.class));
        }
    }
}

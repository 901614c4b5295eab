package com.lantavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.AppPrefs;

import s0.h0;

// Starts the app as a device would: the launcher that the manifest names (-Dtv=true for the TV one),
// then the screen that its splash opens, playing for a few seconds. Run by the README's start alone.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addCategory(Boolean.getBoolean("tv") ? Intent.CATEGORY_LEANBACK_LAUNCHER : Intent.CATEGORY_LAUNCHER);
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity splash = open(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        runFor(4500, null, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Stream URL stored: " + AppPrefs.prefs.getString("STREAMING_URL", null));
        System.out.println("Splash finished: " + splash.isFinishing() + ", opened: " + (next == null ? null : next.getComponent().getClassName()));
        if (next != null) {
            Activity screen = open(next);
            Set<Object> players = new HashSet<>();
            runFor(3000, screen, players);
            h0 player = (h0) screen.getClass().getField("player").get(screen);
            System.out.println("Player opened: " + player.mediaItem.uri + ", state: " + new String[] {"", "idle", "buffering", "ready"}[player.state]
                    + ", players built after errors: " + (players.size() - 1));
        }
    }

    // Creates and resumes the intent's activity
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Screen: " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Lets the main thread run, noting each player that the screen builds
    private static void runFor(long millis, Activity screen, Set<Object> players) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (screen != null) {
                players.add(screen.getClass().getField("player").get(screen));
            }
        }
    }
}

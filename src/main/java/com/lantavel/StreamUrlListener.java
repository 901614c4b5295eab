package com.lantavel;

import android.content.SharedPreferences;
import android.util.Log;

import j4.i_2;

import prefs.AppPrefs;

import s0.q0_2;

import x3.h_2;

// Stores the streaming URL received from the database
public final class StreamUrlListener implements h_2 {
    @Override
    public final void a(q0_2 dataSnapshot) {
        Object value = ((i_2) dataSnapshot.f().e).d.getValue();
        // A missing value leaves the previously stored URL in place.
        if (value == null) {
            return;
        }
        String streamingUrl = value.toString();
        SharedPreferences.Editor editor = AppPrefs.prefs.edit();
        editor.putString("STREAMING_URL", streamingUrl);
        // apply() writes in the background. The next initPlayer reads the new URL.
        editor.apply();
    }

    @Override
    public final void b(x3.a_2 databaseError) {
        // Errors are only logged, and the stored URL is left unchanged.
        Log.w("SplashActivity", "loadPost:onCancelled", databaseError.b());
    }
}

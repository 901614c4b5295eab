package prefs;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings, shared by every screen once init has run
public final class AppPrefs {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }
}

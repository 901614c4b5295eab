package network;

import android.content.Context;

// Holds the screen whose connectivity service PlayerActivity asks
public final class NetworkHelper {
    public final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }
}

// Stand-in for ExoPlayer's ExoPlayer.Builder: r tells that a player was already built from it.
package s0;

import android.content.Context;

public final class v_2 {
    final Context context;
    public boolean r;

    public v_2(Context context) {
        this.context = context;
    }
}

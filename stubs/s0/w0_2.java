// Stand-in for ExoPlayer's MediaItem and its builder b_2.
package s0;

import android.net.Uri;

public final class w0_2 {
    public final Uri uri;

    w0_2(Uri uri) {
        this.uri = uri;
    }

    public static final class b_2 {
        public Uri b;

        public w0_2 a() {
            return new w0_2(this.b);
        }
    }
}

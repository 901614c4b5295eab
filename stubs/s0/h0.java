// Stand-in for ExoPlayer's player. It opens the media item's URI (http, file) on a worker thread and
// reads from it; it decodes and draws nothing. The outcome reaches the listeners on the main thread:
// Y(3) once open, e(h1_2) when it fails. After q0 (release) no callback arrives.
package s0;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class h0 implements k1_2 {
    private final Handler mainHandler;
    private final List<k1_2.c_2> listeners = new ArrayList<>();
    private boolean playWhenReady;
    public boolean released;
    public w0_2 mediaItem;
    // 1 idle, 2 buffering, 3 ready
    public int state = 1;

    public h0(v_2 builder) {
        this.mainHandler = new Handler(builder.context.getMainLooper());
    }

    public void T(k1_2.c_2 listener) {
        this.listeners.add(listener);
    }

    public void u0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean v() {
        return this.playWhenReady;
    }

    public void a(w0_2 mediaItem) {
        this.mediaItem = mediaItem;
    }

    // Prepare
    public void g() {
        this.state = 2;
        String uri = this.mediaItem.uri.toString();
        new Thread(() -> {
            h1_2 error = null;
            try (InputStream in = new URL(uri).openStream()) {
                in.read();
            } catch (IOException e) {
                error = new h1_2(e);
            }
            h1_2 result = error;
            this.mainHandler.post(() -> {
                if (this.released) {
                    return;
                }
                this.state = result == null ? 3 : 1;
                for (k1_2.c_2 listener : this.listeners) {
                    if (result == null) {
                        listener.Y(3);
                    } else {
                        listener.e(result);
                    }
                }
            });
        }).start();
    }

    // Release
    public void q0() {
        this.released = true;
        this.state = 1;
    }
}

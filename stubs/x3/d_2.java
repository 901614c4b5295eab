// Stand-in for Firebase Realtime Database. The value at the root is the content of the text file
// that the system property database.file names; an empty file holds no value (null).
package x3;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import s0.q0_2;

public final class d_2 {
    private static final d_2 instance = new d_2();
    private final Reference root = new Reference();

    public static d_2 a() {
        return instance;
    }

    public Reference b() {
        return this.root;
    }

    public static final class Reference {
        // Hands the listener the value once, on the main thread after this call has returned
        public void a(h_2 listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                String value;
                try {
                    value = Files.readString(Path.of(System.getProperty("database.file", ""))).trim();
                } catch (IOException e) {
                    listener.b(new a_2(e));
                    return;
                }
                listener.a(new q0_2(value.isEmpty() ? null : value));
            });
        }
    }
}

// Stand-in for AndroidX's AlertController: b_2 holds what the dialog builder was given.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class b_2 {
        public CharSequence title;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public DialogInterface.OnCancelListener k;
    }
}

// Stand-in for AndroidX's AlertDialog and its builder a_2: hands on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static final class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 setTitle(CharSequence title) {
            this.a.title = title;
            return this;
        }

        // Creates the dialog from what was set
        public b_2 a() {
            // Only title, message, positive button and cancel listener are applied; AndroidX's
            // create also applies cancelable, dismiss and key listeners.
            b_2 dialog = new b_2(this.context);
            dialog.setTitle(this.a.title);
            dialog.setMessage(this.a.f);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.a.g, this.a.h);
            dialog.setOnCancelListener(this.a.k);
            return dialog;
        }
    }
}

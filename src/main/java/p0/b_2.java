package p0;

import android.content.DialogInterface;

// The offline dialog's "Okay" button: it closes the dialog
public final class b_2 implements DialogInterface.OnClickListener {
    public static final b_2 d = new b_2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

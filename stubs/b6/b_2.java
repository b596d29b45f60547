// Stand-in for the Material dialog builder under its short name: its params, built into a served
// MaterialAlertDialogBuilder's dialog.
package b6;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class b_2 {
    /** The dialog's title, message and buttons (appcompat's own params are not public). */
    public static final class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }

    private final Context context;
    public final AlertParams a = new AlertParams();

    public b_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new MaterialAlertDialogBuilder(context).setTitle(a.mTitle).setMessage(a.mMessage)
                .setPositiveButton(a.mPositiveButtonText, a.mPositiveButtonListener)
                .setNegativeButton(a.mNegativeButtonText, a.mNegativeButtonListener).create();
    }
}

/*
 * Cancels whichever dialog raised the click, whatever button was tapped; the stateless INSTANCE
 * can be shared.
 */
package app.listeners;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Any cancel listener set on the dialog also runs.
        dialogInterface.cancel();
    }
}

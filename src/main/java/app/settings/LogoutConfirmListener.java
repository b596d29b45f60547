/*
 * Handles the YES button: it dismisses the dialog, calls auth.d() on the settings fragment, then
 * calls signInClient.c() and attaches LogoutSuccessListener to what it returns.
 */
package app.settings;

import android.content.DialogInterface;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final LogoutClickListener owner;

    public LogoutConfirmListener(LogoutClickListener owner){this.owner = owner;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.fragment.auth.d();
        owner.fragment.signInClient.c().c(new LogoutSuccessListener(owner));
    }

}

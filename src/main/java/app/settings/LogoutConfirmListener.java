package app.settings;

import android.content.DialogInterface;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final LogoutClickListener owner;

    public LogoutConfirmListener(LogoutClickListener owner){this.owner = owner;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LogoutClickListener shay = this.owner;
        dialog.dismiss();
        // Calls auth.d() first, then signInClient.c(). Navigation waits for the latter to
        // complete.
        shay.fragment.auth.d();
        shay.fragment.signInClient.c().c(new LogoutSuccessListener(shay));
    }

}

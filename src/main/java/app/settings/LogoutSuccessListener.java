/*
 * Runs when the task from signInClient.c() reports back. It starts MainActivity, finishes the
 * activity stack and shows a "Logout Successful" toast; task is not inspected, so the same steps
 * run for any result.
 */
package app.settings;

import android.content.Intent;
import android.widget.Toast;

import in.gujarati.lovegujaratishayari.Activity.MainActivity;

//logout success listener
public final class LogoutSuccessListener implements o5.d_2 {

    public final LogoutClickListener owner;
    public LogoutSuccessListener(LogoutClickListener x0){owner = x0;}

    @Override
    public final void a(o5.h_2 task) {
        Intent intent = new Intent(owner.fragment.requireActivity(), MainActivity.class);
        owner.fragment.startActivity(intent);
        owner.fragment.requireActivity().finishAffinity();
        Toast.makeText(owner.fragment.getActivity(), "Logout Successful", Toast.LENGTH_LONG).show();
    }

}

/*
 * Gives the login screen's code direct fields for its button, progress bar and policy text, each
 * set once through the constructor; getRoot returns the outer layout that was passed in.
 */
package bindings;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of activity_login.
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnLogin;
    public final ProgressBar progressLogin;
    public final TextView tvPolicy;

    /**
     * No argument is checked, so a null view simply stays null in its field.
     */
    public LoginBinding(ConstraintLayout root, MaterialButton btnLogin, ProgressBar progressLogin, TextView tvPolicy) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.progressLogin = progressLogin;
        this.tvPolicy = tvPolicy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

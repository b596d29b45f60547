/*
 * Holds, once each, the account block, the scroll area and the settingStart layout, set by the
 * constructor; getRoot returns the RelativeLayout root.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_login_settings that the settings screen shows or hides.
 */
public final class LoginSettingsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout account;
    public final ScrollView layoutScroll;
    public final LinearLayout settingStart;

    public LoginSettingsBinding(RelativeLayout root, RelativeLayout account, ScrollView layoutScroll, LinearLayout settingStart) {
        this.root = root;
        this.account = account;
        this.layoutScroll = layoutScroll;
        this.settingStart = settingStart;
    }

    /**
     * The narrower RelativeLayout return type is allowed because it is a View, so callers get the
     * root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}

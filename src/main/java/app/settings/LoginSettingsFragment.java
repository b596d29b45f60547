/*
 * Builds the settings screen and wires its actions based on whether auth.f is null. onCreateView
 * inflates the layout, checks that each required child view exists and stores three of them in a
 * LoginSettingsBinding. onViewCreated then reads that binding, so it depends on onCreateView
 * having returned normally. When auth.f is set, the account section is shown, the userImage,
 * userName and userEmail views are filled from it, a SignInClient is built from a rebuilt
 * GoogleSignInOptions, and click listeners are attached to the logout and web entries. Otherwise
 * only the no-login layout and its login button are wired.
 */
package app.settings;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import in.gujarati.lovegujaratishayari.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import bindings.LoginSettingsBinding;
import checks.Checks;
import signin.SignInClient;
import signininternal.SignInExtension;

public class LoginSettingsFragment extends Fragment {

    public ConstraintLayout noLoginLayout;
    public MaterialButton loginButton;
    public FirebaseAuth auth;
    public SignInClient signInClient;
    public TextView aboutView;
    public TextView privacyView;
    public TextView feedbackView;
    public TextView rateView;
    public TextView updateView;
    public TextView reportView;
    public TextView versionView;
    /**
     * Set in onCreateView and read in onViewCreated; it holds the root, account, layoutScroll and
     * settingStart views.
     */
    public LoginSettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false so the fragment machinery adds the view itself. The root is later
        // cast to RelativeLayout, so the layout's root must be one.
        View view = layoutInflater.inflate(R.layout.fragment_login_settings, viewGroup, false);
        int missingId;
        // Every required child view is checked in turn; the first one not found is reported below
        missingView:
        {
            // missingId is updated before each lookup so that, when a break leaves the block, it
            // names the view that was not found. Only account, layoutScroll and settingStart are
            // kept; the rest are checked for presence alone.
            missingId = R.id.account;
            RelativeLayout account = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.account);
            if (account == null) break missingView;
            missingId = R.id.btnLogin;
            if (ViewBindings.findChildViewById(view, R.id.btnLogin) == null) break missingView;
            missingId = R.id.imageView;
            if (ViewBindings.findChildViewById(view, R.id.imageView) == null) break missingView;
            missingId = R.id.layoutNoLogin;
            if (ViewBindings.findChildViewById(view, R.id.layoutNoLogin) == null) break missingView;
            missingId = R.id.layoutScroll;
            ScrollView layoutScroll = (ScrollView) ViewBindings.findChildViewById(view, R.id.layoutScroll);
            if (layoutScroll == null) break missingView;
            missingId = R.id.logoutButton;
            if (ViewBindings.findChildViewById(view, R.id.logoutButton) == null) break missingView;
            missingId = R.id.setting_start;
            LinearLayout settingStart = (LinearLayout) ViewBindings.findChildViewById(view, R.id.setting_start);
            if (settingStart == null) break missingView;
            missingId = R.id.textView;
            if (ViewBindings.findChildViewById(view, R.id.textView) == null) break missingView;
            missingId = R.id.userEmail;
            if (ViewBindings.findChildViewById(view, R.id.userEmail) == null) break missingView;
            missingId = R.id.userImage;
            if (ViewBindings.findChildViewById(view, R.id.userImage) == null) break missingView;
            missingId = R.id.userName;
            if (ViewBindings.findChildViewById(view, R.id.userName) == null) break missingView;
            missingId = R.id.web_about;
            if (ViewBindings.findChildViewById(view, R.id.web_about) == null) break missingView;
            missingId = R.id.web_feedback;
            if (ViewBindings.findChildViewById(view, R.id.web_feedback) == null) break missingView;
            missingId = R.id.web_privacy;
            if (ViewBindings.findChildViewById(view, R.id.web_privacy) == null) break missingView;
            missingId = R.id.web_rate;
            if (ViewBindings.findChildViewById(view, R.id.web_rate) == null) break missingView;
            missingId = R.id.web_report;
            if (ViewBindings.findChildViewById(view, R.id.web_report) == null) break missingView;
            missingId = R.id.web_update;
            if (ViewBindings.findChildViewById(view, R.id.web_update) == null) break missingView;
            missingId = R.id.web_version;
            if (ViewBindings.findChildViewById(view, R.id.web_version) == null) break missingView;

            RelativeLayout relativeLayout = (RelativeLayout) view;
            binding = new LoginSettingsBinding(relativeLayout, account, layoutScroll, settingStart);
            return relativeLayout;
        }
        // Reached only through a break. For example, if web_rate is absent, the checks up to
        // web_privacy pass, missingId holds R.id.web_rate, and the exception message ends with
        // that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        noLoginLayout = view.findViewById(R.id.layoutNoLogin);
        loginButton = view.findViewById(R.id.btnLogin);

        auth = FirebaseAuth.getInstance();

        // The whole screen choice hangs on this field: non-null shows the account section and
        // wires every setting entry, and null shows only the no-login layout.
        if (auth.f != null) {
            binding.layoutScroll.setVisibility(View.VISIBLE);
            binding.account.setVisibility(View.VISIBLE);
            binding.settingStart.setVisibility(View.VISIBLE);
            ImageView userImageView = view.findViewById(R.id.userImage);
            TextView nameView = view.findViewById(R.id.userName);
            TextView emailView = view.findViewById(R.id.userEmail);

            i7.o mUser = auth.f;

            RequestOptions baseOptions = new RequestOptions();
            RequestOptions requestOptions = baseOptions.transform(new CircleCrop());

            // Glide loads from the string form of mUser.p(). It shows ic_user_icon while loading
            // and ic_user_error_icon if the load fails, and crops the result to a circle.
            Glide.with(requireActivity())
                    .load(mUser.p().toString())
                    .placeholder(R.drawable.ic_user_icon)
                    .error(R.drawable.ic_user_error_icon)
                    .apply(requestOptions)
                    .into(userImageView);

            nameView.setText(mUser.l());
            emailView.setText(mUser.n());

            GradientDrawable gd = new GradientDrawable();
            // setCornerRadius takes pixels, so the 50 does not scale with screen density.
            gd.setCornerRadius(50);

            userImageView.setBackground(gd);

            // The fields of the GoogleSignInOptions.t instance are copied into locals so that a
            // new options object can be built with the default_web_client_id string.
            GoogleSignInOptions gso = GoogleSignInOptions.t;
            Checks.checkNotNull(gso);

            HashSet<Scope> scopes = new HashSet(gso.k);
            boolean account = gso.n;
            boolean forceCodeForRefreshToken = gso.o;
            String serverClientId = gso.p;
            Account signInAccount = gso.l;
            String hostedDomain = gso.q;
            Map<Integer, SignInExtension> map = GoogleSignInOptions.o(gso.r);
            String logSessionId = gso.s;
            String id = this.getString(R.string.default_web_client_id);

            Checks.checkNotEmpty(id);

            // The condition holds when serverClientId is null or equal to id, and is false only
            // for a different non-null string. For example, a copied value "a" against an id "b"
            // passes false along with the message about two server client ids.
            Checks.checkArgument(serverClientId != null && !serverClientId.equals(id) ? false : true, "two different server client ids provided");

            scopes.add(GoogleSignInOptions.u);

            // w is removed only when x is present; a set without x keeps w.
            if (scopes.contains(GoogleSignInOptions.x)) {
                Scope scope = GoogleSignInOptions.w;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }

            // Because u was added just above, scopes is never empty here, so v is added whatever
            // signInAccount holds.
            if (signInAccount == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.v);
            }

            // Arguments are passed in this order: a literal 3, the edited scopes as a new list,
            // the copied account, a literal true, the two copied flags, id in place of
            // serverClientId, then hostedDomain, map and logSessionId.
            GoogleSignInOptions gsos = new GoogleSignInOptions(
                    3,
                    new ArrayList(scopes),
                    signInAccount,
                    true,
                    account,
                    forceCodeForRefreshToken,
                    id,
                    hostedDomain,
                    map,
                    logSessionId
            );

            FragmentActivity activity = this.requireActivity();
            // The client is bound to the host activity and built from the rebuilt options, not
            // from the original instance.
            signInClient = new SignInClient(activity, gsos);

            view.findViewById(R.id.logoutButton).setOnClickListener(new LogoutClickListener(this));

            aboutView = view.findViewById(R.id.web_about);
            privacyView = view.findViewById(R.id.web_privacy);
            feedbackView = view.findViewById(R.id.web_feedback);
            rateView = view.findViewById(R.id.web_rate);
            updateView = view.findViewById(R.id.web_update);
            reportView = view.findViewById(R.id.web_report);
            versionView = view.findViewById(R.id.web_version);

            // Each listener is handed this fragment; versionView gets text but no click listener.
            aboutView.setOnClickListener(new AboutClickListener(this));
            privacyView.setOnClickListener(new PrivacyClickListener(this));
            feedbackView.setOnClickListener(new FeedbackEmailListener(this));
            rateView.setOnClickListener(new RateAppListener(this));
            updateView.setOnClickListener(new UpdateAppListener(this));
            reportView.setOnClickListener(new ReportEmailListener(this));

            // versionName stays 0.0.0 if the package lookup throws NameNotFoundException, so the
            // label still shows a version.
            String versionName = "0.0.0";
            Context context = getActivity();
            PackageManager manager = context.getPackageManager();
            String version = context.getPackageName();

            try {
                PackageInfo info = manager.getPackageInfo(version, 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            versionView.setText("Version: " + versionName);

        } else {
            // On the signed-out path only the no-login layout is shown and the login button is
            // wired; none of the setting entries get listeners.
            noLoginLayout.setVisibility(view.VISIBLE);
            loginButton.setOnClickListener(new SettingsLoginClickListener(this));
        }
    }
}

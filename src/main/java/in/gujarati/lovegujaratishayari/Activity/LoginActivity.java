/*
 * Sign-in screen. onCreate binds the layout and builds sign-in options tied to the app's web
 * client id, and the login button launches a sign-in Intent with request code 200.
 * onActivityResult turns the returned Intent into either an account or a failure status. An
 * account goes to firebaseAuthWithGoogle, which hands a credential built from it to FirebaseAuth
 * and attaches LoginResultListener to the returned task on the main executor. That listener entry
 * is also registered weakly with a TaskOnStopCallback looked up through this activity.
 */
package in.gujarati.lovegujaratishayari.Activity;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import api.RequestException;

import app.listeners.LoginResultListener;
import app.listeners.PrivacyLinkClickListener;

import auth.credential.SignInCredential;

import bindings.LoginBinding;

import checks.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.s1;

import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import lifecycle.ActivityWrapper;
import lifecycle.CallbackHost;

import logging.Logger;

import signin.SignInClient;
import signin.SignInResult;

import signininternal.SignInExtension;
import signininternal.SignInIntents;

import tasks.CompletionEntry;
import tasks.MainExecutors;
import tasks.TaskOnStopCallback;
import tasks.TaskResult;
import tasks.TaskResultImpl;
import tasks.TaskResults;

public class LoginActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Created once in onCreate from the built options, and read by the login button's click
     * handler.
     */
    public SignInClient signInClient;
    /**
     * Assigned only after all three child views are found, and before any listener that reads it
     * is set.
     */
    public LoginBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_login, null, false);
        // missingId always names the view currently being looked up, so a null lookup falls
        // through to the throw below with that id. For example, if the button is found but the
        // progress bar is missing, the error reports R.id.progressLogin.
        int missingId = R.id.btnLogin;
        MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnLogin);
        if (btnLogin != null) {
            missingId = R.id.progressLogin;
            ProgressBar progressLogin = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressLogin);
            if (progressLogin != null) {
                missingId = R.id.tvPolicy;
                TextView tvPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.tvPolicy);
                if (tvPolicy != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new LoginBinding(layout, btnLogin, progressLogin, tvPolicy);
                    setContentView(layout);

                    // Copy the default sign-in options and request an ID token for the web client
                    GoogleSignInOptions defaultOptions = GoogleSignInOptions.t;
                    Checks.checkNotNull(defaultOptions);
                    // Copying into a new HashSet lets scopes be added and removed without changing
                    // the default options' own collection.
                    HashSet scopes = new HashSet<>(defaultOptions.k);
                    boolean refreshFlag = defaultOptions.n;
                    boolean authCodeFlag = defaultOptions.o;
                    String serverClientId = defaultOptions.p;
                    Account account = defaultOptions.l;
                    String domain = defaultOptions.q;
                    Map<Integer, SignInExtension> extensions = GoogleSignInOptions.o(defaultOptions.r);
                    String sessionId = defaultOptions.s;
                    String clientId = getString(R.string.default_web_client_id);
                    Checks.checkNotEmpty(clientId);
                    // The defaults may carry no server client id or the same one as the string
                    // resource; any other value fails the check with this message.
                    Checks.checkArgument(serverClientId == null || serverClientId.equals(clientId),
                            "two different server client ids provided");
                    scopes.add(GoogleSignInOptions.u);
                    // One scope is dropped only when another particular scope is also in the set.
                    if (scopes.contains(GoogleSignInOptions.x)) {
                        Scope replacedScope = GoogleSignInOptions.w;
                        if (scopes.contains(replacedScope)) {
                            scopes.remove(replacedScope);
                        }
                    }
                    if (account == null || !scopes.isEmpty()) {
                        scopes.add(GoogleSignInOptions.v);
                    }
                    // The new options are built from the copied values, with the resource client
                    // id in place of the default's server client id; the argument order must match
                    // the constructor.
                    GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                            refreshFlag, authCodeFlag, clientId, domain, extensions, sessionId);
                    signInClient = new SignInClient(this, options);
                    binding.tvPolicy.setOnClickListener(new PrivacyLinkClickListener(this));
                    binding.btnLogin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // When offline, the progress bar is not shown and the network error
                            // screen opens instead.
                            if (MyApplication.isNetworkAvailable(LoginActivity.this)) {
                                binding.progressLogin.setVisibility(View.VISIBLE);
                                SignInClient client = signInClient;
                                Context context = client.context;
                                int mode = client.getImplementationMode();
                                // Modes are mapped to a zero-based index, and mode 0 throws null,
                                // which raises a NullPointerException. Mode 3 (index 2) gets the
                                // APPAUTH_SIGN_IN action, mode 4 (index 3) keeps the Intent as
                                // createSignInIntent built it, and any other mode gets the NO_IMPL
                                // action.
                                int modeIndex = mode - 1;
                                if (mode == 0) {
                                    throw null;
                                }
                                Intent signInIntent;
                                if (modeIndex != 2) {
                                    if (modeIndex != 3) {
                                        GoogleSignInOptions clientOptions = client.options;
                                        SignInIntents.logger.log("getNoImplementationSignInIntent()");
                                        signInIntent = SignInIntents.createSignInIntent(context, clientOptions);
                                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                                    } else {
                                        signInIntent = SignInIntents.createSignInIntent(context, client.options);
                                    }
                                } else {
                                    GoogleSignInOptions clientOptions = client.options;
                                    SignInIntents.logger.log("getFallbackSignInIntent()");
                                    signInIntent = SignInIntents.createSignInIntent(context, clientOptions);
                                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                                }
                                // Request code 200 is the one onActivityResult checks for, so
                                // changing it here requires changing it there too.
                                startActivityForResult(signInIntent, 200);
                            } else {
                                Intent intent = new Intent(LoginActivity.this, NetwordErrorActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    // Returning here skips the missing-view exception, which is reached only when
                    // a lookup failed.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bar is shown for every request code, so results other than 200 leave it visible.
        binding.progressLogin.setVisibility(View.VISIBLE);

        if (requestCode == 200) {
            Logger logger = SignInIntents.logger;
            SignInResult signInResult;
            // A null Intent and an Intent carrying neither an account nor a status end up with the
            // same failure status.
            if (data == null) {
                signInResult = new SignInResult(null, Status.q);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount resultAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (resultAccount == null) {
                    signInResult = new SignInResult(null, status == null ? Status.q : status);
                } else {
                    // A returned account is paired with a fixed status, and any status extra in
                    // the Intent is ignored.
                    signInResult = new SignInResult(resultAccount, Status.o);
                }
            }
            GoogleSignInAccount account = signInResult.account;
            // The task succeeds only when the status check passes and an account is present;
            // otherwise it carries an exception built from the status.
            TaskResult<GoogleSignInAccount> signInAccountTask = signInResult.status.l() && account != null
                    ? TaskResults.ofResult(account)
                    : TaskResults.ofException(s1.e(signInResult.status));
            try {
                // When the failure surfaces as RequestException, its message is shown in a long
                // toast and the bar is hidden. On success, the bar stays visible while the
                // Firebase sign-in continues.
                firebaseAuthWithGoogle(signInAccountTask.getResult(RequestException.class));
            } catch (RequestException e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                binding.progressLogin.setVisibility(View.GONE);
            }
        }

    }

    public final void firebaseAuthWithGoogle(GoogleSignInAccount signInAccount) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        String idToken = signInAccount.l;
        // The account's value is passed as the first SignInCredential argument, with null as the
        // second.
        TaskResult<Object> objectTask = firebaseAuth.c(new SignInCredential(idToken, null));
        LoginResultListener listener = new LoginResultListener(this);
        TaskResultImpl taskImpl = (TaskResultImpl) objectTask;
        // The entry pairs the listener with the main executor and is queued on the task before
        // being registered with the lifecycle callback.
        CompletionEntry entry = new CompletionEntry<>(MainExecutors.MAIN, listener);
        taskImpl.listenerQueue.add(entry);
        // Register the listener with this activity's TaskOnStopCallback
        CallbackHost host = LifecycleCallback.c(new ActivityWrapper(this));
        // The callback is found by its name on the activity's host and created only when none
        // exists yet, so repeated sign-ins on the same host reuse one callback.
        TaskOnStopCallback callback = host.getCallback("TaskOnStopCallback", TaskOnStopCallback.class);
        if (callback == null) {
            callback = new TaskOnStopCallback(host);
        }
        // The callback's list is locked while adding to it, and it holds the entry through a
        // WeakReference, so that list alone does not keep the entry alive.
        synchronized (callback.listeners) {
            callback.listeners.add(new WeakReference(entry));
        }
        // This runs only after the entry is both queued on the task and registered with the
        // callback.
        taskImpl.flushIfComplete();
    }
}

// Stand-in for the sign-in library's client: its context and options, and sign-out.
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import signininternal.SignInIntents;
import tasks.TaskResult;
import tasks.TaskResults;

public final class SignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /** 4 where an activity on the device takes the sign-in intent, else 3 (the fallback). */
    public int getImplementationMode() {
        Intent intent = new Intent(SignInIntents.ACTION);
        return context.getPackageManager().resolveActivity(intent, 0) != null ? 4 : 3;
    }

    /** Signs out of Google: no account is kept here, so it completes at once. */
    public TaskResult<Void> c() {
        return TaskResults.ofResult(null);
    }
}

// Stand-in for Firebase Auth: signs in from a Google ID token (a JWT) whose claims sub, name,
// email and picture give the user; keeps that user until sign-out.
package com.google.firebase.auth;

import android.util.Base64;

import auth.credential.BaseCredential;
import auth.credential.SignInCredential;
import auth.error.AuthException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import tasks.TaskResult;
import tasks.TaskResults;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    /** The signed-in user, or null. */
    public i7.o f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public TaskResult<Object> c(BaseCredential credential) {
        String token = credential instanceof SignInCredential ? ((SignInCredential) credential).idToken : null;
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            if (parts.length != 3) {
                throw new IllegalArgumentException("not a JWT");
            }
            // Reads the claims without checking the signature or calling a server, unlike Firebase
            // Auth, which verifies the credential with its backend.
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1],
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
            f = new i7.o(claims.getString("sub"), claims.optString("name", null),
                    claims.optString("email", null), claims.optString("picture", null));
            return TaskResults.ofResult(f);
        } catch (IllegalArgumentException | JSONException e) {
            return TaskResults.ofException(new AuthException("The supplied auth credential is malformed: " + e.getMessage()));
        }
    }

    public void d() {
        f = null;
    }
}

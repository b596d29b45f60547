// Stand-in for the sign-in library's GoogleSignInOptions: the scopes, account, flags, server
// client id, domain, extensions and session id of a sign-in request.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import signininternal.SignInExtension;

/**
 * Not Parcelable here, unlike the library's GoogleSignInOptions, which is a safe parcelable; this
 * class only holds the request's values.
 */
public final class GoogleSignInOptions {
    public static final Scope u = new Scope("openid");
    public static final Scope v = new Scope("profile");
    public static final Scope w = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope x = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions t = new GoogleSignInOptions(3, new ArrayList<>(), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> k;
    public final Account l;
    public final boolean idTokenRequested;
    public final boolean n;
    public final boolean o;
    public final String p;
    public final String q;
    public final ArrayList<SignInExtension> r;
    public final String s;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account,
                               boolean idTokenRequested, boolean n, boolean o, String serverClientId,
                               String domain, Map<Integer, SignInExtension> extensions, String sessionId) {
        this.version = version;
        this.k = scopes;
        this.l = account;
        this.idTokenRequested = idTokenRequested;
        this.n = n;
        this.o = o;
        this.p = serverClientId;
        this.q = domain;
        this.r = new ArrayList<>(extensions.values());
        this.s = sessionId;
    }

    /** The extensions by their type. */
    public static Map<Integer, SignInExtension> o(List<SignInExtension> extensions) {
        Map<Integer, SignInExtension> map = new HashMap<>();
        for (SignInExtension extension : extensions) {
            map.put(extension.type, extension);
        }
        return map;
    }
}

// Stand-in for the sign-in library's LifecycleCallback: one callback host an activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import lifecycle.ActivityWrapper;
import lifecycle.CallbackHost;

public final class LifecycleCallback {
    private static final WeakHashMap<Activity, CallbackHost> hosts = new WeakHashMap<>();

    private LifecycleCallback() {
    }

    /**
     * A weak map holds hosts; the library attaches a hidden fragment instead.
     */
    public static synchronized CallbackHost c(ActivityWrapper wrapper) {
        CallbackHost host = hosts.get(wrapper.activity);
        if (host == null) {
            host = new CallbackHost((LifecycleOwner) wrapper.activity);
            hosts.put(wrapper.activity, host);
        }
        return host;
    }
}

// Stand-in for the helper that turns a failed status into its exception.
package com.onesignal;

import api.RequestException;
import com.google.android.gms.common.api.Status;

public final class s1 {
    private s1() {
    }

    public static RequestException e(Status status) {
        return new RequestException(status);
    }
}

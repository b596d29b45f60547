// Stand-in for the sign-in library's API exception: a failed status.
package api;

import com.google.android.gms.common.api.Status;

public final class RequestException extends Exception {
    public final Status status;

    public RequestException(Status status) {
        super(status.code + ": " + (status.message == null ? "" : status.message));
        this.status = status;
    }
}

// Stand-in for the Mobile Ads SDK's ad manager (an ad service: plain): a request answers through
// the listener with a loaded app-open ad.
package z4;

import android.os.RemoteException;

public final class lp {
    public final String adUnitId;
    public bo orientation;
    private bj listener;

    public lp(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void V1(bo orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void j3(bj listener) throws RemoteException {
        this.listener = listener;
    }

    public void R0(br request) throws RemoteException {
        // Every request succeeds at once, on the calling thread; no load failure is ever reported.
        listener.a.b(new s3.a_2());
    }
}

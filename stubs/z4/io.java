// Stand-in for the Mobile Ads SDK's ad manager builder: makes the manager for an ad unit.
package z4;

import android.content.Context;

public final class io {
    private final String adUnitId;

    public io(oo clientApi, Context context, vn adSize, String adUnitId, w10 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new lp(adUnitId);
    }
}

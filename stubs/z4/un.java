// Stand-in for the Mobile Ads SDK's request factory: the request is its configuration.
package z4;

import android.content.Context;

public final class un {
    public static final un a = new un();

    public br a(Context context, br configuration) {
        return configuration;
    }
}

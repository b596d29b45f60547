// Stand-in for the Mobile Ads SDK's request configuration.
package z4;

import java.util.ArrayList;
import java.util.List;

public final class br {
    public final List<String> testDeviceIds;

    public br(ar builder) {
        this.testDeviceIds = new ArrayList<>(builder.d);
    }
}

// Stand-in for the Mobile Ads SDK's request configuration builder: the test device ids.
package z4;

import java.util.ArrayList;
import java.util.List;

public final class ar {
    public final List<String> d = new ArrayList<>();
}

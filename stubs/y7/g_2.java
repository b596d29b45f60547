// Stand-in for the Realtime Database's empty node.
package y7;

import java.util.TreeMap;

public final class g_2 extends n_2 {
    public static final g_2 n = new g_2();

    private g_2() {
        super(null, new TreeMap<>());
    }
}

// Stand-in for the Realtime Database's zombie event manager: the registrations by query.
package q7;

import java.util.HashMap;
import java.util.List;

public final class b1_2 {
    public static final b1_2 b = new b1_2();
    public final HashMap<j_2, List<j_2>> a = new HashMap<>();
}

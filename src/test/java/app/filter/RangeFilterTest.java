/*
 * Checks RangeFilter against five children, a to e. A whole-node filter keeps the keys inside
 * inclusive bounds, and single-child updates are added or dropped by the same bounds. A missing
 * bound leaves that side open.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import v7.j_2;
import y7.b_2;
import y7.i_2;
import y7.m_2;
import y7.n_2;

public class RangeFilterTest {
    private static final i_2 CHILDREN = i_2.j(n_2.of(children("a", "b", "c", "d", "e")));

    private static Map<String, Object> children(String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, "quote " + key);
        }
        return map;
    }

    /**
     * A null bound leaves both of its fields unset, which is how a test asks for an open side.
     */
    private static j_2 params(String start, String end) {
        j_2 params = new j_2();
        if (start != null) {
            params.c = n_2.of("start");
            params.d = new b_2(start);
        }
        if (end != null) {
            params.e = n_2.of("end");
            params.f = new b_2(end);
        }
        return params;
    }

    /**
     * Returns keys in the snapshot's iteration order, so the assertions also check ordering.
     */
    private static List<String> keys(i_2 snapshot) {
        List<String> keys = new ArrayList<>();
        for (m_2 child : snapshot) {
            keys.add(child.a.key);
        }
        return keys;
    }

    @Test
    public void keepsChildrenBetweenBothBoundsInclusive() {
        RangeFilter filter = new RangeFilter(params("b", "d"));
        assertEquals(List.of("b", "c", "d"), keys(filter.a(i_2.j(n_2.of(null)), CHILDREN, new w7.a_2())));
        // one child: in range it is set, out of range it is removed
        i_2 filtered = filter.a(i_2.j(n_2.of(null)), CHILDREN, null);
        // "bb" sorts between "b" and "c", so it falls inside b to d and is kept; "b" is in range
        // and stays; "z" sorts past "d" and is left out.
        filtered = filter.e(filtered, new b_2("bb"), n_2.of("new"), null, null, null);
        filtered = filter.e(filtered, new b_2("b"), n_2.of("changed"), null, null, null);
        filtered = filter.e(filtered, new b_2("z"), n_2.of("new"), null, null, null);
        assertEquals(List.of("b", "bb", "c", "d"), keys(filtered));
    }

    @Test
    public void startOnlyOrEndOnlyLeavesTheOtherSideOpen() {
        assertEquals(List.of("c", "d", "e"), keys(new RangeFilter(params("c", null)).a(null, CHILDREN, null)));
        assertEquals(List.of("a", "b"), keys(new RangeFilter(params(null, "b")).a(null, CHILDREN, null)));
    }
}

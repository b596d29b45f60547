// Stand-in for the Realtime Database's node: a leaf value (String, Long, Double, Boolean) or
// children by key. Nodes are immutable: a change makes a new node.
package y7;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import q7.l_2;

public class n_2 {
    final Object value;
    final TreeMap<b_2, n_2> children;

    n_2(Object value, TreeMap<b_2, n_2> children) {
        this.value = value;
        this.children = children;
    }

    /** The node for a plain value: a Map or JSONObject becomes children, null the empty node. */
    public static n_2 of(Object plain) {
        TreeMap<b_2, n_2> children = new TreeMap<>();
        if (plain instanceof JSONObject) {
            JSONObject json = (JSONObject) plain;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(children, new b_2(key), of(json.opt(key)));
            }
        } else if (plain instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                put(children, new b_2(String.valueOf(entry.getKey())), of(entry.getValue()));
            }
        } else if (plain != null && plain != JSONObject.NULL) {
            // A List is kept as one leaf here; the database stores a list as children keyed 0, 1,
            // 2.
            return new n_2(plain instanceof Integer ? Long.valueOf((Integer) plain) : plain, null);
        }
        return children.isEmpty() ? g_2.n : new n_2(null, children);
    }

    private static void put(TreeMap<b_2, n_2> children, b_2 key, n_2 node) {
        if (node.isEmpty()) {
            children.remove(key);
        } else {
            children.put(key, node);
        }
    }

    /** The child at a path; the empty node where there is none. */
    public n_2 k(l_2 path) {
        n_2 node = this;
        for (String segment : path.segments) {
            node = node.children == null ? g_2.n : node.children.getOrDefault(new b_2(segment), g_2.n);
        }
        return node;
    }

    /** A leaf's value, or a Map of the children's values; null for the empty node. */
    public Object getValue() {
        if (q() || isEmpty()) {
            return value;
        }
        // Children keyed 0, 1, 2 always come back as a Map here; the database may return them as a
        // List.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<b_2, n_2> child : children.entrySet()) {
            map.put(child.getKey().key, child.getValue().getValue());
        }
        return map;
    }

    public boolean q() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    /** This node with one child set, or removed where the node is empty. */
    public n_2 with(b_2 key, n_2 node) {
        TreeMap<b_2, n_2> updated = children == null ? new TreeMap<>() : new TreeMap<>(children);
        put(updated, key, node);
        return updated.isEmpty() ? g_2.n : new n_2(null, updated);
    }

    /** This node with the node at a path set, or removed where the node is empty. */
    public n_2 with(l_2 path, n_2 node) {
        if (path.segments.isEmpty()) {
            return node;
        }
        b_2 key = new b_2(path.segments.get(0));
        return with(key, k(new l_2(path.segments.get(0))).with(path.rest(), node));
    }
}

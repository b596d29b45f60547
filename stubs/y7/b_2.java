// Stand-in for the Realtime Database's child key: a name, with the lowest and highest keys.
package y7;

public final class b_2 implements Comparable<b_2> {
    public static final b_2 k = new b_2("[MIN_NAME]");
    public static final b_2 l = new b_2("[MAX_KEY]");
    public final String key;

    public b_2(String key) {
        this.key = key;
    }

    @Override
    public int compareTo(b_2 other) {
        if (equals(other)) {
            return 0;
        }
        if (this == k || other == l) {
            return -1;
        }
        if (this == l || other == k) {
            return 1;
        }
        // Keys compare as strings here, so "10" precedes "9"; the database sorts integer keys
        // first, numerically.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && key.equals(((b_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

// Stand-in for the Realtime Database's path: its segments, as "a/b" names them.
package q7;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final List<String> segments = new ArrayList<>();

    public l_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public l_2 child(String name) {
        return new l_2(this + "/" + name);
    }

    /** The path below the first segment. */
    public l_2 rest() {
        return new l_2(String.join("/", segments.subList(1, segments.size())));
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && segments.equals(((l_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}

// Stand-in for the Realtime Database's query spec: a path and its query params (none: default).
package v7;

import java.util.Objects;

import q7.l_2;

public final class k_2 {
    public final l_2 a;
    public final j_2 params;

    public k_2(l_2 path, j_2 params) {
        this.a = path;
        this.params = params;
    }

    public static k_2 a(l_2 path) {
        return new k_2(path, null);
    }

    /** Whether it reads the whole node: no start and no end. */
    public boolean b() {
        return params == null || (!params.d() && !params.b());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && a.equals(((k_2) other).a) && Objects.equals(params, ((k_2) other).params);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}

// Stand-in for the Realtime Database's event registration: what a listener hears, at a query.
package q7;

public abstract class j_2 {
    /** The zombie manager that records this registration. */
    public b1_2 b;
    /** Whether the user made it. */
    public boolean c;
    public final v7.k_2 f;
    boolean zombied;

    protected j_2(v7.k_2 spec) {
        this.f = spec;
    }

    /** A copy at another query. */
    public abstract j_2 a(v7.k_2 spec);

    public boolean g() {
        return zombied;
    }

    public abstract Object listener();

    public abstract void deliver(l7.a_2 snapshot);

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && listener() == ((j_2) other).listener()
                && f.equals(((j_2) other).f);
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(listener()) + f.hashCode();
    }
}

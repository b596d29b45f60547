// Stand-in for the Realtime Database's value event registration: hands each value to a listener.
package q7;

public final class y0_2 extends j_2 {
    public final Repo repo;
    public final l7.p_2 listener;

    public y0_2(Repo repo, l7.p_2 listener, v7.k_2 spec) {
        super(spec);
        this.repo = repo;
        this.listener = listener;
    }

    @Override
    public j_2 a(v7.k_2 spec) {
        return new y0_2(repo, listener, spec);
    }

    @Override
    public Object listener() {
        return listener;
    }

    @Override
    public void deliver(l7.a_2 snapshot) {
        listener.a(snapshot);
    }
}

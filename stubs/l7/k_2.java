// Stand-in for the Realtime Database's single-value listener: removes its registration after the
// first delivery, then hands it on.
package l7;

public final class k_2 implements p_2 {
    public final n_2 query;
    public final p_2 listener;

    public k_2(n_2 query, p_2 listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void a(a_2 snapshot) {
        query.a.remove(this);
        listener.a(snapshot);
    }

    @Override
    public void b(b_2 error) {
        query.a.remove(this);
        listener.b(error);
    }
}

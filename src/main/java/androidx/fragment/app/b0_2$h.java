package androidx.fragment.app;

public final class b0_2$h implements f0_2 {
    public final Fragment val$j;

    public b0_2$h(Fragment operation) {
        // A null operation is accepted here and only fails later, in a().
        this.val$j = operation;
    }

    @Override
    public final void a() {
        // Throws if the captured value is null.
        val$j.getClass();
    }
}

// Stand-in: the one-method callback interface that b0_2$h implements.
package androidx.fragment.app;

public interface f0_2 {
    void a();
}

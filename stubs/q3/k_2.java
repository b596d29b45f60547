// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: dismissed, failed to show, shown.
package q3;

public abstract class k_2 {
    public abstract void a();

    public abstract void b(a_2 adError);

    public abstract void c();
}

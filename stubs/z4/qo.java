// Stand-in for the Mobile Ads SDK's holder of its client API.
package z4;

public final class qo {
    public static final qo f = new qo();
    public final oo b = new oo();
}

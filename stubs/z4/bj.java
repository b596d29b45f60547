// Stand-in for the Mobile Ads SDK's app-open load listener: the app's callback and ad unit.
package z4;

public final class bj {
    public final s3.a_2.a_3 a;
    public final String b;

    public bj(s3.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}

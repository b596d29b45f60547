// Stand-in for the Mobile Ads SDK's LoadAdError.
package q3;

public final class l_2 extends a_2 {
    public l_2(String message) {
        super(message);
    }
}

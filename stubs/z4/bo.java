// Stand-in for the Mobile Ads SDK's app-open orientation.
package z4;

public final class bo {
    public final int orientation;

    public bo(int orientation) {
        this.orientation = orientation;
    }
}

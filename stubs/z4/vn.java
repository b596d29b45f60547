// Stand-in for the Mobile Ads SDK's ad size; l() is the app-open size.
package z4;

public final class vn {
    public static vn l() {
        return new vn();
    }
}

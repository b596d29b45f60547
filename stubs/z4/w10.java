// Stand-in for the Mobile Ads SDK's adapter creator.
package z4;

public final class w10 {
}

// Stand-in for the Mobile Ads SDK's client API.
package z4;

public final class oo {
}

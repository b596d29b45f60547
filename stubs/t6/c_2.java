// Stand-in for the in-app updates' options; c() the default (immediate) ones.
package t6;

public final class c_2 {
    public static c_2 c() {
        return new c_2();
    }
}

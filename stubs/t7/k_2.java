// Stand-in for the Realtime Database's assertion helper.
package t7;

public final class k_2 {
    private k_2() {
    }

    public static void b(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}

// Stand-in for the Mobile Ads SDK's AdError: its message.
package q3;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}

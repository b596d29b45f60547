// Stand-in: holds the empty callback interface that app.listeners.NoOpCallback implements.
package i3;

public final class c_2 {
    public static final class a_2 {
        public interface a_3 {
        }
    }
}

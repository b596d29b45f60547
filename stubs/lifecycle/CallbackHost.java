// Stand-in for the sign-in library's lifecycle callback host: an activity's named callbacks, each
// run when the activity stops.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public final class CallbackHost {
    private final Map<String, Runnable> callbacks = new HashMap<>();

    public CallbackHost(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Only ON_STOP reaches the callbacks; the library's host forwards start, resume, stop
            // and the rest.
            if (event == Lifecycle.Event.ON_STOP) {
                for (Runnable callback : callbacks.values()) {
                    callback.run();
                }
            }
        });
    }

    public <T> T getCallback(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public void addCallback(String name, Runnable callback) {
        callbacks.put(name, callback);
    }
}

// Stand-in for the Tasks library's callback that cancels an activity's task listeners when the
// activity stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.CallbackHost;

public final class TaskOnStopCallback implements Runnable {
    public final List<WeakReference<CompletionEntry<?>>> listeners = new ArrayList<>();

    public TaskOnStopCallback(CallbackHost host) {
        host.addCallback("TaskOnStopCallback", this);
    }

    /** The host stopped: every listener still held is cancelled. */
    @Override
    public void run() {
        synchronized (listeners) {
            for (WeakReference<CompletionEntry<?>> reference : listeners) {
                CompletionEntry<?> entry = reference.get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            listeners.clear();
        }
    }
}

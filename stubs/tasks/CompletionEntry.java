// Stand-in for the Tasks library's completion listener entry: runs the listener on its executor,
// unless it was cancelled first.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionEntry<T> {
    private final Executor executor;
    private o5.d_2<T> listener;

    public CompletionEntry(Executor executor, o5.d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(o5.h_2<T> task) {
        executor.execute(() -> {
            o5.d_2<T> current = listener;
            if (current != null) {
                current.a(task);
            }
        });
    }

    void cancel() {
        listener = null;
    }
}

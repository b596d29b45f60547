// Stand-in for the Tasks library's task: a result or an exception, and the completion entries
// that run once it completes.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskResultImpl<T> extends TaskResult<T> {
    public final Queue<CompletionEntry<T>> listenerQueue = new ArrayDeque<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T result) {
        // A second completion overwrites the first here; the library throws on a task already
        // complete.
        this.result = result;
        complete = true;
        flushIfComplete();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        flushIfComplete();
    }

    /** Hands the task to each queued entry once it has completed. */
    public void flushIfComplete() {
        if (complete) {
            CompletionEntry<T> entry;
            while ((entry = listenerQueue.poll()) != null) {
                entry.run(this);
            }
        }
    }

    @Override
    public boolean p() {
        return complete && exception == null;
    }

    @Override
    public T l() {
        // An incomplete task gives null here, where the library throws IllegalStateException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return l();
    }

    @Override
    public TaskResultImpl<T> c(o5.d_2<T> listener) {
        listenerQueue.add(new CompletionEntry<>(MainExecutors.MAIN, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public TaskResultImpl<T> e(o5.e_2 listener) {
        return c(task -> {
            if (exception != null) {
                listener.e(exception);
            }
        });
    }
}

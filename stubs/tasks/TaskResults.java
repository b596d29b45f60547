// Stand-in for the Tasks library's completed tasks.
package tasks;

public final class TaskResults {
    private TaskResults() {
    }

    public static <T> TaskResult<T> ofResult(T result) {
        TaskResultImpl<T> task = new TaskResultImpl<>();
        task.setResult(result);
        return task;
    }

    public static <T> TaskResult<T> ofException(Exception exception) {
        TaskResultImpl<T> task = new TaskResultImpl<>();
        task.setException(exception);
        return task;
    }
}

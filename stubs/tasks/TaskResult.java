// Stand-in for the Tasks library's Task, with its result read as a given exception type.
package tasks;

public abstract class TaskResult<T> extends o5.h_2<T> {
    /** The result; a failure of that type is thrown as it is. */
    public abstract <X extends Throwable> T getResult(Class<X> type) throws X;
}

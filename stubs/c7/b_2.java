// Stand-in for the Play Core task's success listener.
package c7;

public interface b_2 {
    void d(Object result);
}

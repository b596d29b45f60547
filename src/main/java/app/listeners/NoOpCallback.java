package app.listeners;

/** Empty {@code i3.c_2.a_2.a_3} implementation, shared through {@link #INSTANCE}. */
public final class NoOpCallback implements i3.c_2.a_2.a_3 {
    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}

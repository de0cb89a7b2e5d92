package components;

/**
 * Stand-in for Firebase components' Qualified (renamed in the shrunk build, not served): the
 * type a component is looked up by.
 */
public final class Logger2<T> {
    public final Class<T> type;

    private Logger2(Class<T> type) {
        this.type = type;
    }

    public static <T> Logger2<T> of(Class<T> type) {
        return new Logger2<>(type);
    }
}

package app.async;

/** Gets a background call's result (null when it failed). */
public interface ResultConsumer {
    void accept(Object result);
}

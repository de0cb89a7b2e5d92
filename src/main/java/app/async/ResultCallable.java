package app.async;

/** Work whose result is handed to a consumer on another thread. */
public interface ResultCallable extends java.util.concurrent.Callable<Object> {
}

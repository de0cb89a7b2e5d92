package dispatch;

/** The SDK's one set of coroutine dispatchers, shared by the parts that are built without one. */
public final class DispatcherSet {
    public static final DispatcherSet INSTANCE = new DispatcherSet();

    private DispatcherSet() {
    }
}

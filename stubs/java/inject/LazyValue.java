package inject;

/** Stand-in for Dagger's lazy wrapper (DoubleCheck.lazy; Dagger is not in this build): asks the provider once. */
public final class LazyValue {
    private final ValueProvider provider;
    private Object value;
    private boolean done;

    private LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    public static LazyValue of(ValueProvider provider) {
        return new LazyValue(provider);
    }

    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}

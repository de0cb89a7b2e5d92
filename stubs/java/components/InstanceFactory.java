package components;

/** Stand-in for Firebase components' instance factory (renamed, not served): hands out one value. */
public final class InstanceFactory {
    public final Object value;

    public InstanceFactory(Object value) {
        this.value = value;
    }
}

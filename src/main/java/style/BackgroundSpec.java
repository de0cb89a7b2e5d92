package style;

/** A fill background: value its colour or gradient; deferred when it is to be worked out from what lies behind the view. */
public final class BackgroundSpec {
    public final Object value;
    public final boolean deferred;

    public BackgroundSpec(Object value, boolean deferred) {
        this.value = value;
        this.deferred = deferred;
    }
}

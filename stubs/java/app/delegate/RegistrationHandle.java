package app.delegate;

/** Stand-in for the shrunk build's registration handle (a role of the pending TaggedDelegate): keeps what it registered. */
public class RegistrationHandle {
    public final Object registered;
    public final int kind;

    public RegistrationHandle(Object registered, int kind) {
        this.registered = registered;
        this.kind = kind;
    }
}

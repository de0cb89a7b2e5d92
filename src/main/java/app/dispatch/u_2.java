package app.dispatch;

/** A future of the trusted kind: its {@code a} may be read directly for a failure's cause. */
public abstract class u_2<V> extends n_2<V> {
}

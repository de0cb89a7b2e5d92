package app.dispatch;

/** The outcome a failed {@link n_2} keeps: {@code a} the cause. */
public final class c_2 {
    public final Throwable a;

    public c_2(Throwable a) {
        this.a = a;
    }
}

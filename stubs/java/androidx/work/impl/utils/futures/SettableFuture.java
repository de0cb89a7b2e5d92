package androidx.work.impl.utils.futures;

/** Stand-in for androidx.work (work-runtime is not in this build): a settable future. */
public class SettableFuture {
    public Object value;
}

package b3;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class h_2 {
    /** updateData(transform): no data is stored here. */
    public Object a(Object transform, kotlin.coroutines.Continuation<?> completion) {
        return kotlin.Unit.INSTANCE;
    }
}

package b3;

/** Stand-in for an obfuscated owner class of a library the shrunk build bundles (package b3, unserved): only the members called. */
public class g0_2 {
    public final Holder h = new Holder();
    /** Its scope. */
    public kotlinx.coroutines.CoroutineScope c;
    /** Its update actor. */
    public com.google.android.gms.internal.ads.ru l;

    public static Object e(g0_2 owner, boolean flag, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Its state holder: {@code x()} reads the current state. */
    public static class Holder {
        public Object value;
        /** Its state flow. */
        public kotlinx.coroutines.flow.MutableStateFlow<Object> b;

        public Object x() {
            return value;
        }
    }
}

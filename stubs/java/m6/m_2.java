package m6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class m_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** The image loader {@code s}, the content scale {@code n}; {@code g} turns a loaded image into a painter (the image itself here). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> s = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public Object n;

    public Object g(Object image) {
        return image;
    }
}

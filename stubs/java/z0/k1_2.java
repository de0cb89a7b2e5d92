package z0;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class k1_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> j = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
}

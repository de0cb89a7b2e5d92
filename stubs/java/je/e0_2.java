package je;

/** Stand-in for an obfuscated holder of another SDK bundled in the shrunk build (package je): {@code c} holds the latest value. */
public class e0_2 {
    public final java.util.concurrent.atomic.AtomicReference<s_2> c = new java.util.concurrent.atomic.AtomicReference<>();
}

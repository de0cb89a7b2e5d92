package b3;

/** Stand-in for an obfuscated update message of a library the shrunk build bundles (package b3, unserved): transform, ack, last state, context. */
public class s0_2 {
    public final Object a, b, c, d;

    public s0_2(Object transform, Object ack, Object lastState, Object context) {
        a = transform;
        b = ack;
        c = lastState;
        d = context;
    }
}

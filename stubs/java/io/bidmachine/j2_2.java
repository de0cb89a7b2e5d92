package io.bidmachine;

/** Stand-in for an obfuscated BidMachine static helper of the shrunk build: adds no headers. */
public final class j2_2 {
    private j2_2() {
    }

    /** A flow operator of the shrunk build: passes the flow on. */
    public static kotlinx.coroutines.flow.Flow<Object> p(kotlinx.coroutines.flow.Flow<Object> flow) {
        return flow;
    }

    public static void k(Object headers, Object extra) {
    }

    /** A layout constraint anchor from its side and target id (the project's own): no side, no anchor. */
    public static io.bidmachine.rendering.model.z0_2 g(String side, String id) {
        return side == null ? null : new io.bidmachine.rendering.model.z0_2(side.toLowerCase(java.util.Locale.ROOT), id);
    }

    /** Formats a metric tag. */
    public static String i(Object tag) {
        return String.valueOf(tag);
    }
}

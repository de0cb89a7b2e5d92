package androidx.datastore.preferences.protobuf;

import request.RequestBuilder;

/** Stand-in for a renamed static helper of the shrunk build: sets a request's timeout. */
public final class o1_2 {
    private o1_2() {
    }

    public static void g(RequestBuilder builder, long timeoutMs) {
        builder.timeoutMs = timeoutMs;
    }
}

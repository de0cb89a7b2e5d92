package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import transport.ClickSuspendFunction;

/** Sends a request body to a URL; answers whether the server took it. */
public interface PersistentTransport {
    boolean send(String url, byte[] body, ClickSuspendFunction options, Object headers);

    /** The call with default arguments: bit 8 of mask leaves headers out. */
    final class Defaults {
        private Defaults() {}

        public static boolean send(PersistentTransport transport, String url, byte[] body, ClickSuspendFunction options, Object headers, int mask, Object marker) {
            return transport.send(url, body, options, (mask & 8) != 0 ? null : headers);
        }
    }
}

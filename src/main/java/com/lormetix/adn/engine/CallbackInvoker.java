package com.lormetix.adn.engine;

import com.lormetix.adn.core.ReportSink;

/** Runs a queued callback. */
public final class CallbackInvoker {
    private CallbackInvoker() {
    }

    public static void invoke(ReportSink.ReportCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }
}

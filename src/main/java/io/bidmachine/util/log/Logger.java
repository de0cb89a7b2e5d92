package io.bidmachine.util.log;

import kotlin.jvm.functions.Function0;

/** A logger taking its message lazily. */
public interface Logger {
    void verbose(Object tag, Function0 message);

    void debug(Object tag, Function0 message);

    void error(Object tag, Function0 message);
}

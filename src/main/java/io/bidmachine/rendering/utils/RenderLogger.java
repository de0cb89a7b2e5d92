/*
 * Logger that forwards verbose, debug and error messages to DebugLog when its isEnabled flag is
 * set. It passes true as the last argument for errors and false for the other levels.
 */
package io.bidmachine.rendering.utils;

import androidx.annotation.NonNull;

import io.bidmachine.util.log.Logger;

import kotlin.jvm.functions.Function0;

import logging.DebugLog;

public final class RenderLogger implements Logger {

    /**
     * The message function runs only when logging is enabled, so callers' string building is
     * skipped otherwise.
     */
    public static void log(Object tag, @NonNull Function0 message) {
        if (!DebugLog.isEnabled) return;
        if (tag != null) {
            DebugLog.print(tag, (String) message.invoke(), false);
        } else {
            DebugLog.print(null, (String) message.invoke(), false);
        }
    }

    @Override
    public final void verbose(Object tag, @NonNull Function0 message) {
        log(tag, message);
    }

    @Override
    public final void debug(Object tag, Function0 message) {
        log(tag, message);
    }

    @Override
    public final void error(Object tag, @NonNull Function0 message) {
        if (!DebugLog.isEnabled) return;
        if (tag != null) {
            DebugLog.print(tag, (String) message.invoke(), true);
        } else {
            DebugLog.print(null, (String) message.invoke(), true);
        }
    }
}

package com.lormetix.adn.diagnostics;

import com.lormetix.adn.log.Logger2;

/** Logs a failure of the script runtime with its stage. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(int stage, String message) {
        Logger2.log("script runtime failed at stage " + stage + ": " + message);
    }
}

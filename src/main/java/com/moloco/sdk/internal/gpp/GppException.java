/*
 * Checked exception carrying a message; GppSectionParser.fail throws it without declaring it.
 */
package com.moloco.sdk.internal.gpp;

public final class GppException extends Exception {
    public GppException(String message) {
        super(message);
    }
}

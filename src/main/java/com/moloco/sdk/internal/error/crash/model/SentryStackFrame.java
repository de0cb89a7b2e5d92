/*
 * Serializable stack-frame model with seven nullable fields, each left null when absent. The mask
 * constructor maps bits 1, 2, 4, 8, 16, 32 and 64 in order to filename, function, module, absPath,
 * lineno, colno and inApp. No field is required.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SentryStackFrame {
    @NotNull
    public static final SentryStackFrameCompanion Companion = new SentryStackFrameCompanion();

    public final String filename;
    public final String function;
    public final String module;
    public final String absPath;
    public final Integer lineno;
    public final Integer colno;
    public final Boolean inApp;

    /**
     * Arguments are stored as given, with no validation or defaults.
     */
    public SentryStackFrame(String filename, String function, String module, String absPath, Integer lineno, Integer colno, Boolean inApp) {
        this.filename = filename;
        this.function = function;
        this.module = module;
        this.absPath = absPath;
        this.lineno = lineno;
        this.colno = colno;
        this.inApp = inApp;
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present in the input.
    public SentryStackFrame(int seenFields, String filename, String function, String module, String absPath, Integer lineno, Integer colno, Boolean inApp) {
        // For example, seenFields 17 (1 | 16) keeps filename and lineno and nulls the other five
        // fields.
        if ((seenFields & 1) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if ((seenFields & 2) == 0) {
            this.function = null;
        } else {
            this.function = function;
        }
        if ((seenFields & 4) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
        if ((seenFields & 8) == 0) {
            this.absPath = null;
        } else {
            this.absPath = absPath;
        }
        if ((seenFields & 16) == 0) {
            this.lineno = null;
        } else {
            this.lineno = lineno;
        }
        if ((seenFields & 32) == 0) {
            this.colno = null;
        } else {
            this.colno = colno;
        }
        // Bit 64 is the seventh and last field. Higher bits in seenFields are ignored here.
        if ((seenFields & 64) == 0) {
            this.inApp = null;
        } else {
            this.inApp = inApp;
        }
    }
}

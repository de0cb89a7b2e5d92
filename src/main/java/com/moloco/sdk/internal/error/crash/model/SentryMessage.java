/*
 * Serializable message model whose type defaults to an empty string and whose value defaults to
 * null. The one-argument constructor always sets type to "". The mask constructor keeps the same
 * defaults for fields absent from the input, with bit 1 for type and bit 2 for value.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SentryMessage {
    @NotNull
    public static final SentryMessageCompanion Companion = new SentryMessageCompanion();

    public final String type;
    public final String value;

    public SentryMessage(String value) {
        // Type is fixed to "" here, so callers can only choose the value.
        this.type = "";
        this.value = value;
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present in the input.
    public SentryMessage(int seenFields, String type, String value) {
        if ((seenFields & 1) == 0) {
            // An absent type becomes "", not null, so decoded messages match ones built with the
            // one-argument constructor.
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seenFields & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}

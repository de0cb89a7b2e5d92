/*
 * Immutable model of one exception entry, with a required type and five optional fields. The plain
 * constructor stores its arguments as given. SentryExceptionSerializer uses the mask constructor,
 * whose seenFields bits follow the descriptor order type, module, value, thread_id, mechanism,
 * stacktrace.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SentryException {

    @NotNull
    public static final SentryExceptionCompanion Companion = new SentryExceptionCompanion();

    public final ExceptionMechanism mechanism;

    public final String module;

    public final String type;

    public final String value;

    public final Long threadId;

    public final StackTrace stacktrace;

    // Deserialization constructor: "type" is required, the other fields default to null.
    public SentryException(int seenFields, String type, String module, String value, Long threadId, ExceptionMechanism mechanism, StackTrace stacktrace) {
        // Bit 1 stands for "type" at index 0. When it is missing, the helper throws
        // MissingFieldException before any field is assigned.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SentryExceptionSerializer.descriptor);
            throw null;
        }
        this.type = type;
        // Each optional field uses bit 1 << index. For example, seenFields 5 (1 | 4) keeps type
        // and value, and module, threadId, mechanism and stacktrace become null even if non-null
        // arguments were passed.
        if ((seenFields & 2) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
        if ((seenFields & 4) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seenFields & 8) == 0) {
            this.threadId = null;
        } else {
            this.threadId = threadId;
        }
        if ((seenFields & 16) == 0) {
            this.mechanism = null;
        } else {
            this.mechanism = mechanism;
        }
        if ((seenFields & 32) == 0) {
            this.stacktrace = null;
        } else {
            this.stacktrace = stacktrace;
        }
    }

    /**
     * No null check is made on type here, although the decoding path requires it.
     */
    public SentryException(String type, String module, String value, Long threadId, ExceptionMechanism mechanism, StackTrace stacktrace) {
        this.type = type;
        this.module = module;
        this.value = value;
        this.threadId = threadId;
        this.mechanism = mechanism;
        this.stacktrace = stacktrace;
    }
}

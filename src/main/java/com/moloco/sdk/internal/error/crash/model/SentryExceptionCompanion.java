package com.moloco.sdk.internal.error.crash.model;

/** Companion of {@link SentryException}; its serializer is reached through the serializer class. */
public final class SentryExceptionCompanion {
}

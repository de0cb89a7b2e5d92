package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import serializers.ElementListSerializer;
import serializers.SerializationExceptions;

import app.serialization.SerializableWith;

import org.jetbrains.annotations.NotNull;

@SerializableWith
public final class ExceptionValues {
    @NotNull
    public static final ExceptionValuesCompanion Companion = new ExceptionValuesCompanion();
    public static final KSerializer[] childSerializers = {new ElementListSerializer(SentryExceptionSerializer.INSTANCE, 0)};

    public final List<SentryException> values;

    public ExceptionValues(List values) {
        this.values = values;
    }

    // Deserialization constructor: the "values" field is required.
    public ExceptionValues(int seenFields, List list) {
        if (1 == (seenFields & 1)) {
            this.values = list;
        } else {
            SerializationExceptions.throwMissingFieldException(seenFields, 1, ExceptionValuesSerializer.descriptor);
            throw null;
        }
    }
}

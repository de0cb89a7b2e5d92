/*
 * Serializable wrapper around a list of SentryException entries. ExceptionValuesSerializer encodes
 * it as one required "values" element, and both classes use the shared childSerializers array, so
 * each list item is written and read by SentryExceptionSerializer.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ExceptionValues {
    @NotNull
    public static final ExceptionValuesCompanion Companion = new ExceptionValuesCompanion();
    /**
     * Entry 0 pairs with the "values" element at descriptor index 0, and ExceptionValuesSerializer
     * reads it when encoding and when decoding.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(SentryExceptionSerializer.INSTANCE)};

    public final List<SentryException> values;

    public ExceptionValues(List values) {
        this.values = values;
    }

    // Deserialization constructor: the "values" field is required.
    public ExceptionValues(int seenFields, List list) {
        // Bit 1 is set by ExceptionValuesSerializer.deserialize once "values" was decoded. Without
        // it, the helper throws MissingFieldException naming the absent field, so the throw after
        // it is never reached.
        if (1 == (seenFields & 1)) {
            this.values = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ExceptionValuesSerializer.descriptor);
            throw null;
        }
    }
}

/*
 * Singleton kotlinx.serialization serializer for ExceptionValues with a one-element descriptor.
 * serialize always writes the list at index 0. deserialize loops over element indices until the
 * decoder reports the end, keeping the last list it read. It then records in a bit mask whether
 * the element appeared and leaves the required-field check to the ExceptionValues mask
 * constructor.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ExceptionValuesSerializer implements GeneratedSerializer {

    public static final ExceptionValuesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ExceptionValuesSerializer exceptionValuesSerializer = new ExceptionValuesSerializer();
        INSTANCE = exceptionValuesSerializer;
        // The serial name is the fully qualified class name and the element count is 1. Passing
        // false to addElement marks "values" as not optional, which the mask constructor enforces.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.ExceptionValues", exceptionValuesSerializer, 1);
        builder.addElement("values", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new array on each call from the shared ExceptionValues entry, so the returned
        // array can be changed without touching that entry.
        return new KSerializer[]{ExceptionValues.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ExceptionValues has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        KSerializer[] serializers = ExceptionValues.childSerializers;
        List list = null;
        boolean reading = true;
        int seenFields = 0;
        // decodeElementIndex returns -1 when the structure has no more elements. Any other index
        // outside the single known element is rejected just below.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The list read so far is passed as the previous value. A second "values"
                // occurrence still sets the same bit, so seenFields stays 1.
                list = (List) structure.decodeSerializableElement(desc, 0, serializers[0], list);
                seenFields = 1;
            }
        }
        structure.endStructure(desc);
        // With seenFields 0, as for an empty object, this constructor throws instead of returning
        // an instance with a null list.
        return new ExceptionValues(seenFields, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExceptionValues exceptionValues = (ExceptionValues) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // The element is written unconditionally because it is required. There is no
        // shouldEncodeElementDefault check like the optional fields in SentryExceptionSerializer
        // have.
        structure.encodeSerializableElement(desc, 0, ExceptionValues.childSerializers[0], exceptionValues.values);
        structure.endStructure(desc);
    }
}

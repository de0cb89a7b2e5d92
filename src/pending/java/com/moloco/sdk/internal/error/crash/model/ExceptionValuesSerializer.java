package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import encoding.ElementDecoder;
import encoding.ElementEncoder;

import serializers.GeneratedDescriptor;
import serializers.SerializerWithChildren;

public final class ExceptionValuesSerializer implements SerializerWithChildren {

    public static final ExceptionValuesSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        ExceptionValuesSerializer exceptionValuesSerializer = new ExceptionValuesSerializer();
        INSTANCE = exceptionValuesSerializer;
        GeneratedDescriptor builder = new GeneratedDescriptor("com.moloco.sdk.internal.error.crash.model.ExceptionValues", exceptionValuesSerializer, 1);
        builder.addElement("values", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ExceptionValues.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GeneratedDescriptor desc = descriptor;
        ElementDecoder structure = decoder.b(desc);
        KSerializer[] serializers = ExceptionValues.childSerializers;
        List list = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    io.bidmachine.media3.extractor.h_2.c(index);
                    return null;
                }
                list = (List) structure.decodeSerializableElement(desc, 0, serializers[0], list);
                seenFields = 1;
            }
        }
        structure.endStructure(desc);
        return new ExceptionValues(seenFields, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExceptionValues exceptionValues = (ExceptionValues) obj;
        GeneratedDescriptor desc = descriptor;
        ElementEncoder structure = encoder.b(desc);
        structure.encodeSerializableElement(desc, 0, ExceptionValues.childSerializers[0], exceptionValues.values);
        structure.endStructure(desc);
    }
}

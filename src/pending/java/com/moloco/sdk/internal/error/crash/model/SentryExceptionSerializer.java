package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import encoding.ElementDecoder;
import encoding.ElementEncoder;

import serializers.GeneratedDescriptor;
import serializers.LongValueSerializer;
import serializers.SerializerWithChildren;
import serializers.StringValueSerializer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.ResourceCloser;

public final class SentryExceptionSerializer implements SerializerWithChildren {

    public static final SentryExceptionSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        SentryExceptionSerializer sentryExceptionSerializer = new SentryExceptionSerializer();
        INSTANCE = sentryExceptionSerializer;
        GeneratedDescriptor builder = new GeneratedDescriptor("com.moloco.sdk.internal.error.crash.model.SentryException", sentryExceptionSerializer, 6);
        builder.addElement("type", false);
        builder.addElement("module", true);
        builder.addElement("value", true);
        builder.addElement("thread_id", true);
        builder.addElement("mechanism", true);
        builder.addElement("stacktrace", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, ResourceCloser.nullable(stringSerializer), ResourceCloser.nullable(stringSerializer), ResourceCloser.nullable(LongValueSerializer.INSTANCE), ResourceCloser.nullable(ExceptionMechanismSerializer.INSTANCE), ResourceCloser.nullable(StackTraceSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GeneratedDescriptor desc = descriptor;
        ElementDecoder structure = decoder.b(desc);
        int seenFields = 0;
        String type = null;
        String module = null;
        String value = null;
        Long threadId = null;
        ExceptionMechanism mechanism = null;
        StackTrace stacktrace = null;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = structure.decodeStringElement(desc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    module = (String) structure.decodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, module);
                    seenFields |= 2;
                    break;
                case 2:
                    value = (String) structure.decodeNullableSerializableElement(desc, 2, StringValueSerializer.INSTANCE, value);
                    seenFields |= 4;
                    break;
                case 3:
                    threadId = (Long) structure.decodeNullableSerializableElement(desc, 3, LongValueSerializer.INSTANCE, threadId);
                    seenFields |= 8;
                    break;
                case 4:
                    mechanism = (ExceptionMechanism) structure.decodeNullableSerializableElement(desc, 4, ExceptionMechanismSerializer.INSTANCE, mechanism);
                    seenFields |= 16;
                    break;
                case 5:
                    stacktrace = (StackTrace) structure.decodeNullableSerializableElement(desc, 5, StackTraceSerializer.INSTANCE, stacktrace);
                    seenFields |= 32;
                    break;
                default:
                    io.bidmachine.media3.extractor.h_2.c(index);
                    return null;
            }
        }
        structure.endStructure(desc);
        return new SentryException(seenFields, type, module, value, threadId, mechanism, stacktrace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentryException value = (SentryException) obj;
        GeneratedDescriptor desc = descriptor;
        ElementEncoder structure = encoder.b(desc);
        String type = value.type;
        StackTrace stacktrace = value.stacktrace;
        ExceptionMechanism mechanism = value.mechanism;
        Long threadId = value.threadId;
        String exceptionValue = value.value;
        String module = value.module;
        structure.encodeStringElement(desc, 0, type);
        // Optional fields are written only when set, unless defaults must be encoded.
        if (structure.shouldEncodeDefaults(desc) || module != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, module);
        }
        if (structure.shouldEncodeDefaults(desc) || exceptionValue != null) {
            structure.encodeNullableSerializableElement(desc, 2, StringValueSerializer.INSTANCE, exceptionValue);
        }
        if (structure.shouldEncodeDefaults(desc) || threadId != null) {
            structure.encodeNullableSerializableElement(desc, 3, LongValueSerializer.INSTANCE, threadId);
        }
        if (structure.shouldEncodeDefaults(desc) || mechanism != null) {
            structure.encodeNullableSerializableElement(desc, 4, ExceptionMechanismSerializer.INSTANCE, mechanism);
        }
        if (structure.shouldEncodeDefaults(desc) || stacktrace != null) {
            structure.encodeNullableSerializableElement(desc, 5, StackTraceSerializer.INSTANCE, stacktrace);
        }
        structure.endStructure(desc);
    }
}

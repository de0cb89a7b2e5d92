/*
 * Singleton serializer for SentryException with six elements, of which only "type" is required.
 * deserialize collects each decoded element into a local variable and sets one mask bit per index.
 * It then hands all values and the mask to the SentryException mask constructor, which rejects a
 * missing type and nulls absent fields. serialize always writes type. It writes each optional
 * field only when the field is non-null or the encoder asks for default values.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SentryExceptionSerializer implements GeneratedSerializer {

    public static final SentryExceptionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SentryExceptionSerializer sentryExceptionSerializer = new SentryExceptionSerializer();
        INSTANCE = sentryExceptionSerializer;
        // The element count of 6 must equal the number of addElement calls, and their order fixes
        // the indices used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SentryException", sentryExceptionSerializer, 6);
        builder.addElement("type", false);
        builder.addElement("module", true);
        builder.addElement("value", true);
        // The Java field threadId is written under the serial name "thread_id".
        builder.addElement("thread_id", true);
        builder.addElement("mechanism", true);
        builder.addElement("stacktrace", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices 0 to 5. Only index 0 uses a
        // non-nullable StringSerializer, which matches decodeStringElement and encodeStringElement
        // for type.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ExceptionMechanismSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StackTraceSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        // Bit k in this mask means the element at index log2(k) was read. For example, reading
        // type and stacktrace gives 1 | 32 = 33.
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
            // Elements may arrive in any order. The index, not the arrival position, picks the
            // variable and bit, and a repeated element overwrites the earlier value.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = structure.decodeStringElement(desc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // A present but null value still sets its bit, so the constructor stores null
                    // explicitly rather than falling back to its default, which is also null.
                    module = (String) structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, module);
                    seenFields |= 2;
                    break;
                case 2:
                    value = (String) structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value);
                    seenFields |= 4;
                    break;
                case 3:
                    threadId = (Long) structure.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, threadId);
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
                    // An index outside 0 to 5 aborts decoding instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        structure.endStructure(desc);
        // The constructor throws MissingFieldException when bit 1 was never set, that is, when
        // "type" did not appear.
        return new SentryException(seenFields, type, module, value, threadId, mechanism, stacktrace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentryException value = (SentryException) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        String type = value.type;
        StackTrace stacktrace = value.stacktrace;
        ExceptionMechanism mechanism = value.mechanism;
        Long threadId = value.threadId;
        String exceptionValue = value.value;
        String module = value.module;
        // Type is always written because it is required and has no default to fall back to.
        structure.encodeStringElement(desc, 0, type);
        // Optional fields are written only when set, unless defaults must be encoded.
        if (structure.shouldEncodeElementDefault(desc, 1) || module != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, module);
        }
        if (structure.shouldEncodeElementDefault(desc, 2) || exceptionValue != null) {
            structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, exceptionValue);
        }
        if (structure.shouldEncodeElementDefault(desc, 3) || threadId != null) {
            structure.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, threadId);
        }
        if (structure.shouldEncodeElementDefault(desc, 4) || mechanism != null) {
            structure.encodeNullableSerializableElement(desc, 4, ExceptionMechanismSerializer.INSTANCE, mechanism);
        }
        if (structure.shouldEncodeElementDefault(desc, 5) || stacktrace != null) {
            structure.encodeNullableSerializableElement(desc, 5, StackTraceSerializer.INSTANCE, stacktrace);
        }
        structure.endStructure(desc);
    }
}

package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of {@link SentryPackage}: "name" may be left out, "version" is required. */
public final class SentryPackageSerializer implements GeneratedSerializer {
    public static final SentryPackageSerializer INSTANCE = new SentryPackageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SentryPackage", INSTANCE, 2);
        builder.addElement("name", true);
        builder.addElement("version", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        int seenFields = 0;
        String name = null;
        String version = null;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                name = structure.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                version = structure.decodeStringElement(descriptor, 1);
                seenFields |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        return new SentryPackage(seenFields, name, version);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentryPackage value = (SentryPackage) obj;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, value.name);
        structure.encodeStringElement(descriptor, 1, value.version);
        structure.endStructure(descriptor);
    }
}

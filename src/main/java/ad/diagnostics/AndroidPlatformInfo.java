package ad.diagnostics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** Android part of PlatformInfo: the capabilities found on the device (packed enum list, field 1). */
public final class AndroidPlatformInfo extends GeneratedMessageLite<AndroidPlatformInfo, PayloadBuilder2> implements MessageLiteOrBuilder {
    public static final int VALUES_FIELD_NUMBER = 1;
    private static final AndroidPlatformInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private static final Internal.ListAdapter.Converter values_converter_ = new Internal.ListAdapter.Converter() {
        @Override
        public Object convert(Object from) {
            int number = (Integer) from;
            for (CapabilityType type : CapabilityType.values()) {
                if (type != CapabilityType.UNRECOGNIZED && type.getNumber() == number) {
                    return type;
                }
            }
            return CapabilityType.UNRECOGNIZED;
        }
    };
    private Internal.IntList values_ = GeneratedMessageLite.emptyIntList();
    private int valuesMemoizedSerializedSize;

    static {
        AndroidPlatformInfo message = new AndroidPlatformInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AndroidPlatformInfo.class, message);
    }

    public static PayloadBuilder2 newBuilder() {
        return (PayloadBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static AndroidPlatformInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void addAllValues(AndroidPlatformInfo message, Iterable values) {
        if (!message.values_.isModifiable()) {
            message.values_ = GeneratedMessageLite.mutableCopy(message.values_);
        }
        for (Object value : values) {
            message.values_.addInt(((CapabilityType) value).getNumber());
        }
    }

    public final List getValuesList() {
        return new Internal.ListAdapter(this.values_, values_converter_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", new Object[]{"values_"});
            case 3:
                return new AndroidPlatformInfo();
            case 4:
                return new PayloadBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidPlatformInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlatformInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANDROID_FIELD_NUMBER = 1;
    private static final PlatformInfo DEFAULT_INSTANCE;
    public static final int IOS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private Object platformSpecific_;
    private int platformSpecificCase_ = 0;

    static {
        PlatformInfo message = new PlatformInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(PlatformInfo.class, message);
    }

    public static void setAndroid(PlatformInfo platformInfo, AndroidPlatformInfo value) {
        platformInfo.platformSpecific_ = value;
        platformInfo.platformSpecificCase_ = 1;
    }

    public static ProgressBuilder newBuilder() {
        return (ProgressBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"platformSpecific_", "platformSpecificCase_", AndroidPlatformInfo.class, IosPlatformInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", objects);
            case 3:
                return new PlatformInfo();
            case 4:
                return new ProgressBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlatformInfo.class) {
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

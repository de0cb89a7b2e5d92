package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MethodCall extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int CLASS_NAME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<MethodCall> PARSER;
    private static final MethodCall DEFAULT_INSTANCE = new MethodCall();
    private String name_ = "";
    private ByteString params_ = ByteString.EMPTY;
    private String className_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MethodCall.class, DEFAULT_INSTANCE);
    }

    public static void setName(MethodCall methodCall, String name) {
        methodCall.getClass();
        methodCall.name_ = name;
    }

    public static void setParams(MethodCall methodCall, com.google.protobuf.ByteString params) {
        methodCall.getClass();
        methodCall.params_ = params;
    }

    public static void setClassName(MethodCall methodCall, String className) {
        methodCall.getClass();
        methodCall.className_ = className;
    }

    public static LogRecordBuilder newBuilder() {
        return (LogRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[] {"name_", "params_", "className_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                                       "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\u0208"
                        , fields);
            }
            case 3:
                return new MethodCall();
            case 4:
                return new LogRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<MethodCall> parser = PARSER;
                if (parser == null) {
                    synchronized (MethodCall.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}

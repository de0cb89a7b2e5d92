package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.moloco.sdk.DefaultBuilder;

public final class PayloadEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public static final int PAYLOAD_VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private ErrorResponse error_;
    private ByteString payload_ = ByteString.EMPTY;
    private int payloadVersion_;
    private static final PayloadEnvelope DEFAULT_INSTANCE = new PayloadEnvelope();

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadEnvelope.class, DEFAULT_INSTANCE);
    }

    public static PayloadEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadEnvelope();
            case NEW_BUILDER:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "payload_", "payloadVersion_", "error_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0004\u0003\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final int getPayloadVersion() {
        return this.payloadVersion_;
    }

    public final boolean hasPayload() {
        return !this.payload_.isEmpty();
    }
}

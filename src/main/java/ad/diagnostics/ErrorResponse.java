package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    public static final int ERROR_TEXT_FIELD_NUMBER = 2;
    public static final int ERROR_TOKEN_FIELD_NUMBER = 4;
    private static final ErrorResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int errorCode_;
    private String errorText_;
    private ByteString errorToken_;

    static {
        ErrorResponse defaultInstance = new ErrorResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ErrorResponse.class, defaultInstance);
    }

    public ErrorResponse() {
        this.errorText_ = "";
        this.errorToken_ = ByteString.EMPTY;
    }

    public static void setParseErrorText(ErrorResponse errorResponse) {
        errorResponse.errorText_ = "ERROR: Could not parse response from gateway service";
    }

    public static ErrorResponse getDefaultInstance() {
        return ErrorResponse.DEFAULT_INSTANCE;
    }

    public static ResetBuilder newBuilder() {
        return (ResetBuilder)ErrorResponse.DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf lite runtime dispatch, keyed by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[]{"errorText_", "errorCode_", "errorToken_"};
                return GeneratedMessageLite.newMessageInfo(ErrorResponse.DEFAULT_INSTANCE, "\0\u0003\0\0\u0002\u0004\u0003\0\0\0\u0002\u0208\u0003\f\u0004\n", fields);
            }
            case 3: {
                return new ErrorResponse();
            }
            case 4: {
                return new ResetBuilder(ErrorResponse.DEFAULT_INSTANCE);
            }
            case 5: {
                return ErrorResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ErrorResponse.PARSER;
                if(parser == null) {
                    synchronized(ErrorResponse.class){
                        parser = ErrorResponse.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ErrorResponse.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final ErrorCode getErrorCode() {
        ErrorCode errorCode = ErrorCode.forNumber(this.errorCode_);
        if(errorCode == null) {
            errorCode = ErrorCode.UNRECOGNIZED;
        }

        return errorCode;
    }

    public final String getErrorText() {
        return this.errorText_;
    }

    public final ByteString getErrorToken() {
        return this.errorToken_;
    }
}

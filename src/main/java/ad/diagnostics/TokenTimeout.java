package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TokenTimeout extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GET_TOKEN_TIMEOUT_MS_FIELD_NUMBER = 3;
    private static final TokenTimeout DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int getTokenTimeoutMs_;

    static {
        TokenTimeout defaultInstance = new TokenTimeout();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TokenTimeout.class, defaultInstance);
    }

    public TokenTimeout() {
    }

    public static TokenTimeout getDefaultInstance() {
        return TokenTimeout.DEFAULT_INSTANCE;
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
                Object[] fields = new Object[]{"bitField0_", "getTokenTimeoutMs_"};
                return GeneratedMessageLite.newMessageInfo(TokenTimeout.DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1004\0", fields);
            }
            case 3: {
                return new TokenTimeout();
            }
            case 4: {
                return new EmptyBuilder(TokenTimeout.DEFAULT_INSTANCE);
            }
            case 5: {
                return TokenTimeout.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TokenTimeout.PARSER;
                if(parser == null) {
                    synchronized(TokenTimeout.class){
                        parser = TokenTimeout.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            TokenTimeout.PARSER = parser;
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

    public final int getGetTokenTimeoutMs() {
        return this.getTokenTimeoutMs_;
    }

    public final boolean hasGetTokenTimeoutMs() {
        boolean z = false;
        if((((long)this.bitField0_) & 1L) != 0L) {
            z = true;
        }

        return z;
    }
}

package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppSetIdConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_SET_ID_TIMEOUT_MS_FIELD_NUMBER = 3;
    private int appSetIdTimeoutMs_;
    private int bitField0_;
    private boolean enableAppSetId_;
    private boolean enableDbt_;
    private static final AppSetIdConfig DEFAULT_INSTANCE;
    public static final int ENABLE_APP_SET_ID_FIELD_NUMBER = 2;
    public static final int ENABLE_DBT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;

    public AppSetIdConfig() {
    }

    static {
        AppSetIdConfig appSetIdConfig = new AppSetIdConfig();
        DEFAULT_INSTANCE = appSetIdConfig;
        GeneratedMessageLite.registerDefaultInstance(AppSetIdConfig.class, appSetIdConfig);
    }

    public static AppSetIdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the ordinal of the requested protobuf operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u1007\u0000\u0003\u1004\u0001", new Object[]{"bitField0_", "enableDbt_", "enableAppSetId_", "appSetIdTimeoutMs_"});
            case 3:
                return new AppSetIdConfig();
            case 4:
                return new AppSetIdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (AppSetIdConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getAppSetIdTimeoutMs() {
        return this.appSetIdTimeoutMs_;
    }

    public final boolean getEnableAppSetId() {
        return this.enableAppSetId_;
    }

    public final boolean getEnableDbt() {
        return this.enableDbt_;
    }
}

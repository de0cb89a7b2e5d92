package ad.diagnostics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** Ad response of the gateway (AdResponseEnvelope.ad_response): the ad's data, its tracking and refresh tokens and refresh config. */
public final class LogCategory extends GeneratedMessageLite<LogCategory, LogCategory.Builder> implements MessageLiteOrBuilder {
    public static final int AD_DATA_FIELD_NUMBER = 1;
    private ByteString adData_ = ByteString.EMPTY;
    public static final int TRACKING_TOKEN_FIELD_NUMBER = 2;
    private ByteString trackingToken_ = ByteString.EMPTY;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 3;
    private ByteString refreshToken_ = ByteString.EMPTY;
    public static final int REFRESH_CONFIG_FIELD_NUMBER = 4;
    private RefreshConfig refreshConfig_;
    private static final LogCategory DEFAULT_INSTANCE;
    private static volatile Parser<LogCategory> PARSER = null;

    static {
        LogCategory message = new LogCategory();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(LogCategory.class, message);
    }

    public static LogCategory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString getAdData() {
        return adData_;
    }

    public final ByteString getTrackingToken() {
        return trackingToken_;
    }

    public final ByteString getRefreshToken() {
        return refreshToken_;
    }

    public final boolean hasRefreshConfig() {
        return refreshConfig_ != null;
    }

    public final RefreshConfig getRefreshConfig() {
        return refreshConfig_ == null ? RefreshConfig.getDefaultInstance() : refreshConfig_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n\u0004\t", new Object[]{"adData_", "trackingToken_", "refreshToken_", "refreshConfig_"});
            case 3:
                return new LogCategory();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LogCategory> parser = PARSER;
                if (parser == null) {
                    synchronized (LogCategory.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Builder of LogCategory: each setter copies on write, then sets the field. */
    public static final class Builder extends GeneratedMessageLite.Builder<LogCategory, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setAdData(ByteString value) {
            copyOnWrite();
            instance.adData_ = value;
            return this;
        }

        public final Builder setTrackingToken(ByteString value) {
            copyOnWrite();
            instance.trackingToken_ = value;
            return this;
        }

        public final Builder setRefreshToken(ByteString value) {
            copyOnWrite();
            instance.refreshToken_ = value;
            return this;
        }

        public final Builder setRefreshConfig(RefreshConfig value) {
            copyOnWrite();
            instance.refreshConfig_ = value;
            return this;
        }
    }
}

package ad.diagnostics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** Ad-data refresh response of the gateway (AdResponseEnvelope.ad_data_refresh_response): an error, or the refreshed ad's data, config and tokens. */
public final class HandlerRegistry extends GeneratedMessageLite<HandlerRegistry, HandlerRegistry.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 1;
    private ErrorResponse error_;
    public static final int AD_DATA_FIELD_NUMBER = 2;
    private ByteString adData_ = ByteString.EMPTY;
    public static final int REFRESH_CONFIG_FIELD_NUMBER = 3;
    private RefreshConfig refreshConfig_;
    public static final int TRACKING_TOKEN_FIELD_NUMBER = 4;
    private ByteString trackingToken_ = ByteString.EMPTY;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 5;
    private ByteString refreshToken_ = ByteString.EMPTY;
    private static final HandlerRegistry DEFAULT_INSTANCE;
    private static volatile Parser<HandlerRegistry> PARSER = null;

    static {
        HandlerRegistry message = new HandlerRegistry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(HandlerRegistry.class, message);
    }

    public static HandlerRegistry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasError() {
        return error_ != null;
    }

    public final ErrorResponse getError() {
        return error_ == null ? ErrorResponse.getDefaultInstance() : error_;
    }

    public final ByteString getAdData() {
        return adData_;
    }

    public final boolean hasRefreshConfig() {
        return refreshConfig_ != null;
    }

    public final RefreshConfig getRefreshConfig() {
        return refreshConfig_ == null ? RefreshConfig.getDefaultInstance() : refreshConfig_;
    }

    public final ByteString getTrackingToken() {
        return trackingToken_;
    }

    public final ByteString getRefreshToken() {
        return refreshToken_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\n\u0003\t\u0004\n\u0005\n", new Object[]{"error_", "adData_", "refreshConfig_", "trackingToken_", "refreshToken_"});
            case 3:
                return new HandlerRegistry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HandlerRegistry> parser = PARSER;
                if (parser == null) {
                    synchronized (HandlerRegistry.class) {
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

    /** Builder of HandlerRegistry: each setter copies on write, then sets the field. */
    public static final class Builder extends GeneratedMessageLite.Builder<HandlerRegistry, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setError(ErrorResponse value) {
            copyOnWrite();
            instance.error_ = value;
            return this;
        }

        public final Builder setAdData(ByteString value) {
            copyOnWrite();
            instance.adData_ = value;
            return this;
        }

        public final Builder setRefreshConfig(RefreshConfig value) {
            copyOnWrite();
            instance.refreshConfig_ = value;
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
    }
}

package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AD_DATA_REFRESH_RESPONSE_FIELD_NUMBER = 4;
    public static final int AD_PLAYER_CONFIG_RESPONSE_FIELD_NUMBER = 3;
    public static final int AD_RESPONSE_FIELD_NUMBER = 2;
    public static final int AD_VIEWER_RESPONSE_FIELD_NUMBER = 8;
    public static final int AUDIENCE_MANAGEMENT_RESPONSE_FIELD_NUMBER = 6;
    private static final AdResponseEnvelope DEFAULT_INSTANCE;
    public static final int INITIALIZATION_RESPONSE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PRIVACY_UPDATE_RESPONSE_FIELD_NUMBER = 5;
    public static final int REWARDED_OFFERS_RESPONSE_FIELD_NUMBER = 7;

    private Object value_;
    private int valueCase_ = 0;

    static {
        AdResponseEnvelope adResponseEnvelope = new AdResponseEnvelope();
        DEFAULT_INSTANCE = adResponseEnvelope;
        GeneratedMessageLite.registerDefaultInstance(AdResponseEnvelope.class, adResponseEnvelope);
    }

    public static AdResponseEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"value_", "valueCase_", InitializationResponse.class, LogCategory.class, AdPlayerConfigResponse.class, HandlerRegistry.class, PrivacyUpdateResponse.class, AudienceManagementResponse.class, RewardedOffersResponse.class, PayloadEnvelope.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", objects);
            case 3:
                return new AdResponseEnvelope();
            case 4:
                return new EmptyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, guarded by double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdResponseEnvelope.class) {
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

    public final boolean hasInitializationResponse() {
        return this.valueCase_ == 1;
    }

    public final InitializationResponse getInitializationResponse() {
        return this.valueCase_ == 1 ? (InitializationResponse) this.value_ : InitializationResponse.getDefaultInstance();
    }

    public final LogCategory getAdResponse() {
        return this.valueCase_ == 2 ? (LogCategory) this.value_ : LogCategory.getDefaultInstance();
    }

    public final AdPlayerConfigResponse getAdPlayerConfigResponse() {
        return this.valueCase_ == 3 ? (AdPlayerConfigResponse) this.value_ : AdPlayerConfigResponse.getDefaultInstance();
    }

    public final HandlerRegistry getAdDataRefreshResponse() {
        return this.valueCase_ == 4 ? (HandlerRegistry) this.value_ : HandlerRegistry.getDefaultInstance();
    }

    public final PrivacyUpdateResponse getPrivacyUpdateResponse() {
        return this.valueCase_ == 5 ? (PrivacyUpdateResponse) this.value_ : PrivacyUpdateResponse.getDefaultInstance();
    }

    public final PayloadEnvelope getAdViewerResponse() {
        return this.valueCase_ == 8 ? (PayloadEnvelope) this.value_ : PayloadEnvelope.getDefaultInstance();
    }
}

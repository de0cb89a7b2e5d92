package ad.diagnostics;

public final class AdRequest2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AdRequest2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private int requestType_;
    private String url_ = "";

    static {
        AdRequest2 adRequest2 = new AdRequest2();
        DEFAULT_INSTANCE = adRequest2;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AdRequest2.class, adRequest2);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", new Object[]{"requestType_", "url_"});
            case 3:
                return new AdRequest2();
            case 4:
                return new EmptyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final RequestType getRequestType() {
        int i = this.requestType_;
        RequestType requestType = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? null : RequestType.REQUEST_TYPE_AD_VIEWER : RequestType.REQUEST_TYPE_REWARDED_OFFERS : RequestType.REQUEST_TYPE_LIFECYCLE_EVENT : RequestType.REQUEST_TYPE_MONITORING_EVENT : RequestType.REQUEST_TYPE_AD_REVENUE_EVENT : RequestType.REQUEST_TYPE_TRANSACTION_EVENT : RequestType.REQUEST_TYPE_AD_DATA_REFRESH : RequestType.REQUEST_TYPE_PRIVACY_UPDATE : RequestType.REQUEST_TYPE_GET_TOKEN_EVENT : RequestType.REQUEST_TYPE_AD_PLAYER_CONFIG : RequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT : RequestType.REQUEST_TYPE_OPERATIVE_EVENT : RequestType.REQUEST_TYPE_AD : RequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED : RequestType.REQUEST_TYPE_UNSPECIFIED;
        return requestType == null ? RequestType.UNRECOGNIZED : requestType;
    }

    public final String getUrl() {
        return this.url_;
    }
}

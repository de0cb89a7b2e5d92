package ad.diagnostics;

public final class FetchRequest extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ad.diagnostics.FetchRequest DEFAULT_INSTANCE;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int REQUIRED_FIELD_NUMBER = 3;
    public static final int URL_FIELD_NUMBER = 1;
    private int priority_;
    private boolean required_;
    private String url_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        java.lang.Object[] objArr;
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                objArr = new Object[3];
                objArr[0] = "url_";
                objArr[1] = "priority_";
                objArr[2] = "required_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(FetchRequest.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u0007", objArr);
            }
            case 3: {
                return new FetchRequest();
            }
            case 4: {
                return new com.moloco.sdk.DefaultBuilder(FetchRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return FetchRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = FetchRequest.PARSER;
                if (parser == null) {
                    synchronized (FetchRequest.class) {
                        parser = FetchRequest.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            FetchRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        FetchRequest defaultInstance = new FetchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FetchRequest.class, defaultInstance);
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final boolean isRequired() {
        return this.required_;
    }

    public final String getUrl() {
        return this.url_;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder of a fetch request (an ad asset of the refresh config): each setter copies on write, then sets the field. */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setUrl(String value) {
            copyOnWrite();
            ((FetchRequest) instance).url_ = value;
            return this;
        }

        public final Builder setRequired(boolean value) {
            copyOnWrite();
            ((FetchRequest) instance).required_ = value;
            return this;
        }
    }
}

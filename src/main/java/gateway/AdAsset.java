package gateway;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** One file of an ad from the ad response: where it is, its download priority and whether the ad needs it. */
public final class AdAsset extends GeneratedMessageLite<AdAsset, AdAsset.Builder> implements MessageLiteOrBuilder {
    public static final int URL_FIELD_NUMBER = 1;
    private String url_ = "";
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private int priority_;
    public static final int IS_REQUIRED_FIELD_NUMBER = 3;
    private boolean isRequired_;
    private static final AdAsset DEFAULT_INSTANCE;
    private static volatile Parser<AdAsset> PARSER = null;

    static {
        AdAsset message = new AdAsset();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AdAsset.class, message);
    }

    public static AdAsset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getUrl() {
        return url_;
    }

    public final int getPriority() {
        return priority_;
    }

    public final boolean isRequired() {
        return isRequired_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0007", new Object[]{"url_", "priority_", "isRequired_"});
            case 3:
                return new AdAsset();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdAsset> parser = PARSER;
                if (parser == null) {
                    synchronized (AdAsset.class) {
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

    /** Builder of AdAsset: each setter copies on write, then sets the field. */
    public static final class Builder extends GeneratedMessageLite.Builder<AdAsset, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setUrl(String value) {
            copyOnWrite();
            instance.url_ = value;
            return this;
        }

        public final Builder setPriority(int value) {
            copyOnWrite();
            instance.priority_ = value;
            return this;
        }

        public final Builder setIsRequired(boolean value) {
            copyOnWrite();
            instance.isRequired_ = value;
            return this;
        }
    }
}

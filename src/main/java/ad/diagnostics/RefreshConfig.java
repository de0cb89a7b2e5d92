package ad.diagnostics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** When an ad may be refreshed (delay in ms) and the files the refreshed ad needs. */
public final class RefreshConfig extends GeneratedMessageLite<RefreshConfig, RefreshConfig.Builder> implements MessageLiteOrBuilder {
    public static final int REFRESH_DELAY_MS_FIELD_NUMBER = 1;
    private int refreshDelayMs_;
    public static final int ASSETS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<FetchRequest> assets_ = GeneratedMessageLite.emptyProtobufList();
    private static final RefreshConfig DEFAULT_INSTANCE;
    private static volatile Parser<RefreshConfig> PARSER = null;

    static {
        RefreshConfig message = new RefreshConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(RefreshConfig.class, message);
    }

    public static RefreshConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final int getRefreshDelayMs() {
        return refreshDelayMs_;
    }

    public final List<FetchRequest> getAssetsList() {
        return assets_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b", new Object[]{"refreshDelayMs_", "assets_", FetchRequest.class});
            case 3:
                return new RefreshConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RefreshConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (RefreshConfig.class) {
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

    /** Builder of RefreshConfig: each setter copies on write, then sets the field. */
    public static final class Builder extends GeneratedMessageLite.Builder<RefreshConfig, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setRefreshDelayMs(int value) {
            copyOnWrite();
            instance.refreshDelayMs_ = value;
            return this;
        }

        public final Builder addAllAssets(Iterable<? extends FetchRequest> value) {
            copyOnWrite();
            if (!instance.assets_.isModifiable()) {
                instance.assets_ = GeneratedMessageLite.mutableCopy(instance.assets_);
            }
            AbstractMessageLite.addAll(value, instance.assets_);
            return this;
        }
    }
}

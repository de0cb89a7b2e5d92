package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CACHED_ASSET_SIZE_BYTES_FIELD_NUMBER = 3;
    public static final int CACHE_HIT_FIELD_NUMBER = 2;
    public static final int CACHING_TIME_MS_FIELD_NUMBER = 4;
    public static final int LOAD_TIME_MS_FIELD_NUMBER = 1;
    public static final int MANDATORY_FILES_REQUESTED_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;
    private boolean cacheHit_;
    private long loadTimeMs_;
    private int bitField0_;
    private long cachedAssetSizeBytes_;
    private long cachingTimeMs_;
    private int mandatoryFilesRequested_;
    private static final CacheStats DEFAULT_INSTANCE = new CacheStats();

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheStats.class, DEFAULT_INSTANCE);
    }

    public static void setLoadTimeMs(CacheStats cacheStats, long loadTimeMs) {
        cacheStats.bitField0_ |= 1;
        cacheStats.loadTimeMs_ = loadTimeMs;
    }

    public static void setCacheHit(CacheStats cacheStats, boolean cacheHit) {
        cacheStats.bitField0_ |= 2;
        cacheStats.cacheHit_ = cacheHit;
    }

    public static void setCachedAssetSizeBytes(CacheStats cacheStats, long cachedAssetSizeBytes) {
        cacheStats.bitField0_ |= 4;
        cacheStats.cachedAssetSizeBytes_ = cachedAssetSizeBytes;
    }

    public static void setCachingTimeMs(CacheStats cacheStats, long cachingTimeMs) {
        cacheStats.bitField0_ |= 8;
        cacheStats.cachingTimeMs_ = cachingTimeMs;
    }

    public static void setMandatoryFilesRequested(CacheStats cacheStats, int mandatoryFilesRequested) {
        cacheStats.bitField0_ |= 16;
        cacheStats.mandatoryFilesRequested_ = mandatoryFilesRequested;
    }

    public static TimingBuilder newBuilder() {
        return (TimingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "loadTimeMs_", "cacheHit_", "cachedAssetSizeBytes_", "cachingTimeMs_", "mandatoryFilesRequested_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1004\u0004", objArr);
            case 3:
                return new CacheStats();
            case 4:
                return new TimingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Parser newParser;
                    synchronized (CacheStats.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

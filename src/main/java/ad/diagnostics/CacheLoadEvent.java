package ad.diagnostics;

import com.google.protobuf.ByteString;
import diagnostics.OperativeEventErrorType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CacheLoadEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final int ERROR_TYPE_FIELD_NUMBER = 1;
  private int errorType_;

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_ = "";

  public static final int ERROR_TOKEN_FIELD_NUMBER = 3;
  private ByteString errorToken_ = ByteString.EMPTY;

  public static final int LOAD_TIME_MS_FIELD_NUMBER = 4;
  private long loadTimeMs_;

  public static final int CACHE_HIT_FIELD_NUMBER = 5;
  private boolean cacheHit_;

  public static final int CACHED_ASSET_SIZE_BYTES_FIELD_NUMBER = 6;
  private long cachedAssetSizeBytes_;

  public static final int CACHING_TIME_MS_FIELD_NUMBER = 7;
  private long cachingTimeMs_;

  public static final int MANDATORY_FILES_REQUESTED_FIELD_NUMBER = 8;
  private int mandatoryFilesRequested_;

  public static final int MANDATORY_FILES_CACHED_FIELD_NUMBER = 9;
  private int mandatoryFilesCached_;

  public static CacheLoadEventBuilder newBuilder() {
    return (CacheLoadEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setErrorType(CacheLoadEvent cacheLoadEvent,
      OperativeEventErrorType errorType) {
    cacheLoadEvent.getClass();
    cacheLoadEvent.errorType_ = errorType.getNumber();
  }

  public static void setMessage(CacheLoadEvent cacheLoadEvent, String message) {
    cacheLoadEvent.getClass();
    message.getClass();
    cacheLoadEvent.message_ = message;
  }

  public static void setErrorToken(CacheLoadEvent cacheLoadEvent, ByteString errorToken) {
    cacheLoadEvent.getClass();
    cacheLoadEvent.bitField0_ |= 1;
    cacheLoadEvent.errorToken_ = errorToken;
  }

  public static void setLoadTimeMs(CacheLoadEvent cacheLoadEvent, long loadTimeMs) {
    cacheLoadEvent.bitField0_ |= 2;
    cacheLoadEvent.loadTimeMs_ = loadTimeMs;
  }

  public static void setCacheHit(CacheLoadEvent cacheLoadEvent, boolean cacheHit) {
    cacheLoadEvent.bitField0_ |= 4;
    cacheLoadEvent.cacheHit_ = cacheHit;
  }

  public static void setCachedAssetSizeBytes(CacheLoadEvent cacheLoadEvent,
      long cachedAssetSizeBytes) {
    cacheLoadEvent.bitField0_ |= 8;
    cacheLoadEvent.cachedAssetSizeBytes_ = cachedAssetSizeBytes;
  }

  public static void setCachingTimeMs(CacheLoadEvent cacheLoadEvent,
      long cachingTimeMs) {
    cacheLoadEvent.bitField0_ |= 16;
    cacheLoadEvent.cachingTimeMs_ = cachingTimeMs;
  }

  public static void setMandatoryFilesRequested(CacheLoadEvent cacheLoadEvent,
      int mandatoryFilesRequested) {
    cacheLoadEvent.bitField0_ |= 32;
    cacheLoadEvent.mandatoryFilesRequested_ = mandatoryFilesRequested;
  }

  public static void setMandatoryFilesCached(CacheLoadEvent cacheLoadEvent,
      int mandatoryFilesCached) {
    cacheLoadEvent.bitField0_ |= 64;
    cacheLoadEvent.mandatoryFilesCached_ = mandatoryFilesCached;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    Object obj;
    // Operations requested by the protobuf-lite runtime, keyed by ordinal
    switch (method.ordinal()) {
      case 0:
        obj = (byte) 1;
        return obj;
      case 1:
        return null;
      case 2:
              return GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE,
                      "\0\t\0\u0001\u0001\t\t\0\0\0\u0001\f\u0002\u0208\u0003\u100a\0\u0004\u1002\u0001\u0005\u1007\u0002\u0006\u1002\u0003\u0007\u1002\u0004\b\u1004\u0005\t\u1004\u0006",
                  new Object[] {
                          "bitField0_",
                          "errorType_",
                          "message_",
                          "errorToken_",
                          "loadTimeMs_",
                          "cacheHit_",
                          "cachedAssetSizeBytes_",
                          "cachingTimeMs_",
                          "mandatoryFilesRequested_",
                          "mandatoryFilesCached_"
                  }
              );
      case 3:
        return new CacheLoadEvent();
      case 4:
        return new CacheLoadEventBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null)
          return parser;
        synchronized(CacheLoadEvent.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final CacheLoadEvent DEFAULT_INSTANCE;
  static {
    CacheLoadEvent defaultInstance = new CacheLoadEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(CacheLoadEvent.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  private int bitField0_;
}

package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SamplingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final int SAMPLING_INTERVAL_MS_FIELD_NUMBER = 1;
  private int samplingIntervalMs_;

  public static final int MAX_SAMPLES_FIELD_NUMBER = 2;
  private int maxSamples_;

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
            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0004",
            new Object[] {
                "samplingIntervalMs_",
                "maxSamples_"
            });
      case 3:
        return new SamplingConfig();
      case 4:
        return new EmptyBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null)
          return parser;
        synchronized(SamplingConfig.class) {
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

  private static final SamplingConfig DEFAULT_INSTANCE;
  static {
    SamplingConfig samplingConfig = new SamplingConfig();
    DEFAULT_INSTANCE = samplingConfig;
    GeneratedMessageLite.registerDefaultInstance(SamplingConfig.class, samplingConfig);
  }

  public static SamplingConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public final int getMaxSamples() {
    return maxSamples_;
  }

  public final int getSamplingIntervalMs() {
    return samplingIntervalMs_;
  }
}

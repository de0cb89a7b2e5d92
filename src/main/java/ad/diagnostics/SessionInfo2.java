package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class SessionInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;

  public static final int SESSION_TIMESTAMP_FIELD_NUMBER = 2;
  private long sessionTimestamp_;

  public static final int SESSION_DURATION_IN_FOREGROUND_FIELD_NUMBER = 3;
  private long sessionDurationInForeground_;

  public static SessionInfoBuilder2 newBuilder() {
    return (SessionInfoBuilder2) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setTimestamp(SessionInfo2 sessionInfo2, Timestamp timestamp) {
    sessionInfo2.getClass();
    sessionInfo2.timestamp_ = timestamp;
    sessionInfo2.bitField0_ = sessionInfo2.bitField0_ | 1;
  }

  public static void setSessionTimestamp(SessionInfo2 sessionInfo2, long sessionTimestamp) {
    sessionInfo2.sessionTimestamp_ = sessionTimestamp;
  }

  public static void setSessionDurationInForeground(SessionInfo2 sessionInfo2,
      long sessionDurationInForeground) {
    sessionInfo2.sessionDurationInForeground_ = sessionDurationInForeground;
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
        {
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE,
                "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0002\u0003\u0002",
                new Object[] {
                    "bitField0_",
                    "timestamp_",
                    "sessionTimestamp_",
                    "sessionDurationInForeground_"
                }
            );
        }
      case 3:
        return new SessionInfo2();
      case 4:
        return new SessionInfoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null)
          return parser;
        synchronized(SessionInfo2.class) {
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

  private static final SessionInfo2 DEFAULT_INSTANCE;
  static {
    SessionInfo2 sessionInfo2 = new SessionInfo2();
    DEFAULT_INSTANCE = sessionInfo2;
    GeneratedMessageLite.registerDefaultInstance(SessionInfo2.class, sessionInfo2);
  }

  public static SessionInfo2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  private int bitField0_;

  public final Timestamp getTimestamp() {
    Timestamp timestamp = this.timestamp_;
    if (timestamp == null)
        timestamp =  Timestamp.getDefaultInstance();
    return timestamp;
  }
}

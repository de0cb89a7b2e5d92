package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataSizeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int DSIZE_BYTES_FIELD_NUMBER = 1;
  private static final DataSizeMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField0_;
  private long dsizeBytes_;

  static {
    DataSizeMessage defaultInstance = new DataSizeMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DataSizeMessage.class, defaultInstance);
  }

  /** Sets dsizeBytes_ and marks it as present in bitField0_. */
  public static void setDsizeBytes(DataSizeMessage message, long value) {
    message.bitField0_ |= 0x00000001;
    message.dsizeBytes_ = value;
  }

  public static DsizeBytesBuilder newBuilder() {
    return (DsizeBytesBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects =
              new Object[] {
                "bitField0_",
                "dsizeBytes_",
              };
          String info =
              "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1003\0";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new DataSizeMessage();
      case 4:
        return new DsizeBytesBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (DataSizeMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }
}

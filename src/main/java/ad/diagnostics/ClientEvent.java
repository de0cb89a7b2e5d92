package ad.diagnostics;

public final class ClientEvent extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int DATA_LIBRARY_COMMON_ATTRIBUTES_FIELD_NUMBER = 3;
  private static volatile com.google.protobuf.Parser PARSER = null;
  public static final int PAYLOAD_FIELD_NUMBER = 2;
  public static final int SHARED_DATA_FIELD_NUMBER = 1;
  private static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();
  private int bitField0_;
  private Payload2 payload_;
  private SharedData sharedData_;
  private com.google.protobuf.ByteString dataLibraryCommonAttributes_ = com.google.protobuf.ByteString.EMPTY;

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ClientEvent.class, DEFAULT_INSTANCE);
  }

  public static void setSharedData(ClientEvent clientEvent, SharedData sharedData) {
    clientEvent.getClass();
    clientEvent.sharedData_ = sharedData;
    clientEvent.bitField0_ |= 1;
  }

  public static void setPayload(ClientEvent clientEvent, Payload2 payload) {
    clientEvent.getClass();
    payload.getClass();
    clientEvent.payload_ = payload;
    clientEvent.bitField0_ |= 2;
  }

  public static void setDataLibraryCommonAttributes(ClientEvent clientEvent, com.google.protobuf.ByteString attributes) {
    clientEvent.getClass();
    clientEvent.bitField0_ |= 4;
    clientEvent.dataLibraryCommonAttributes_ = attributes;
  }

  public static ClientEventBuilder newBuilder() {
    return (ClientEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ClientEvent parseFrom(com.google.protobuf.ByteString bytes) {
    try {
      return (ClientEvent) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 1: return null;
        case 2:
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001ဉ\u0000\u0002ဉ\u0001\u0003ည\u0002", new Object[] { "bitField0_", "sharedData_", "payload_", "dataLibraryCommonAttributes_" });
        case 3: return new ClientEvent();
        case 4: return new ClientEventBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ClientEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

  public final Payload2 getPayload() {
    Payload2 payload2 = this.payload_;
    return payload2 == null ? Payload2.getDefaultInstance() : payload2;
  }

  public final SharedData getSharedData() {
    SharedData sharedData = this.sharedData_;
    return sharedData == null ? SharedData.getDefaultInstance() : sharedData;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClickEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final int URL_FIELD_NUMBER = 1;
  private String url_ = "";

  public static final int CLICK_TIME_FIELD_NUMBER = 2;
  private long clickTime_;

  public static final int INSTALL_TIME_FIELD_NUMBER = 3;
  private long installTime_;

  public static final int INSTANT_EXPERIENCE_LUNCH_FIELD_NUMBER = 4;
  private boolean instantExperienceLunch_;

  public static ClickEventBuilder newBuilder() {
    return (ClickEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setUrl(ClickEvent clickEvent, String url) {
    clickEvent.getClass();
    clickEvent.url_ = url;
  }

  public static void setClickTime(ClickEvent clickEvent, long clickTime) {
    clickEvent.clickTime_ = clickTime;
  }

  public static void setInstallTime(ClickEvent clickEvent, long installTime) {
    clickEvent.installTime_ = installTime;
  }

  public static void setInstantExperienceLunch(ClickEvent clickEvent, boolean instantExperienceLunch) {
    clickEvent.instantExperienceLunch_ = instantExperienceLunch;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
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
            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0007",
            new Object[] {
                "url_",
                "clickTime_",
                "installTime_",
                "instantExperienceLunch_"
            });
      case 3:
        return new ClickEvent();
      case 4:
        return new ClickEventBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null)
          return parser;
        synchronized(ClickEvent.class) {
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

  private static final ClickEvent DEFAULT_INSTANCE;
  static {
    ClickEvent clickEvent = new ClickEvent();
    DEFAULT_INSTANCE = clickEvent;
    GeneratedMessageLite.registerDefaultInstance(ClickEvent.class, clickEvent);
  }

  private static volatile Parser PARSER;
}

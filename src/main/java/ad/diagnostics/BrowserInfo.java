package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BrowserInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int BROWSER_FIELD_NUMBER = 1;
   public static final int BROWSER_VERSION_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int USER_AGENT_DATA_MOBILE_FIELD_NUMBER = 4;
   public static final int USER_AGENT_DATA_PLATFORM_FIELD_NUMBER = 3;
   public static final int WEBGL_RENDERER_FIELD_NUMBER = 6;
   public static final int WEBGL_VENDOR_FIELD_NUMBER = 5;
   private static final BrowserInfo DEFAULT_INSTANCE;
   private int bitField0_;
   private String browser_ = "";
   private String browserVersion_ = "";
   private boolean userAgentDataMobile_;
   private String userAgentDataPlatform_ = "";
   private String webglRenderer_ = "";
   private String webglVendor_ = "";

   static {
      BrowserInfo defaultInstance = new BrowserInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BrowserInfo.class, defaultInstance);
   }

   public BrowserInfo() {
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1208\u0005", new Object[]{"bitField0_", "browser_", "browserVersion_", "userAgentDataPlatform_", "userAgentDataMobile_", "webglVendor_", "webglRenderer_"});
         case 3:
            return new BrowserInfo();
         case 4:
            return new EmptyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (BrowserInfo.class) {
                  Parser current = PARSER;
                  Parser result = current;
                  if (current == null) {
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = result;
                  }

                  return result;
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}

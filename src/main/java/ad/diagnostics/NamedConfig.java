package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamedConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int CONFIG_FIELD_NUMBER = 2;
   public static final int NAME_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private static final NamedConfig DEFAULT_INSTANCE = new NamedConfig();
   private ByteString config_;
   private String name_;

   static {
      GeneratedMessageLite.registerDefaultInstance(NamedConfig.class, DEFAULT_INSTANCE);
   }

   public NamedConfig() {
      this.name_ = "";
      ByteString config = ByteString.EMPTY;
      this.config_ = config;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[]{"name_", "config_"});
         case 3:
            return new NamedConfig();
         case 4:
            return new EmptyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (NamedConfig.class) {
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

   public final ByteString getConfig() {
      return this.config_;
   }

   public final String getName() {
      return this.name_;
   }
}

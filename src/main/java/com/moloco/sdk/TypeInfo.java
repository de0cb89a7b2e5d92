package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TypeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final TypeInfo DEFAULT_INSTANCE;
   private int type_;
   public static final int TYPE_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] fields = new Object[]{"type_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", fields);
         }
         case 3:
            return new TypeInfo();
         case 4:
            return new AppSetIdConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser parser = PARSER;
            if (parser == null) {
               Parser created;
               // lazily create the parser once, guarded by the class lock
               synchronized (TypeInfo.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      TypeInfo defaultInstance = new TypeInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TypeInfo.class, defaultInstance);
   }
}

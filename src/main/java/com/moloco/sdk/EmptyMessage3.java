/*
 * Protobuf-lite message with no fields. It is registered as a default instance when the class
 * loads. The runtime drives it through dynamicMethod, which answers each MethodToInvoke request
 * with one of these: the default instance, a fresh object, a builder, or a shared parser created
 * on first use.
 */
package com.moloco.sdk;

public final class EmptyMessage3 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EmptyMessage3 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        EmptyMessage3 emptyMessage = new EmptyMessage3();
        DEFAULT_INSTANCE = emptyMessage;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, emptyMessage);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                // Always reports itself as initialized, because there are no required fields to
                // check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The null field-name array matches a message that has no fields.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new AppSetIdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: because PARSER is volatile, the unlocked read sees a
                // fully built parser. The re-read under the lock stops two threads from each
                // creating one.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

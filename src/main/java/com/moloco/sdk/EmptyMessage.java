/*
 * Defines a protobuf-lite message with no fields. The class-load block registers one shared
 * default instance, and the runtime calls dynamicMethod to get its schema, fresh instances,
 * builders and a lazily created parser; newBuilder relies on that dispatch returning an
 * EmptyMessageBuilder.
 */
package com.moloco.sdk;

public final class EmptyMessage
extends com.google.protobuf.GeneratedMessageLite
implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    
    static {
        // Registering at class load lets the runtime find this default instance by class before
        // any builder or parser needs it.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }
    
    public EmptyMessage() {
    }
    
    public static EmptyMessageBuilder newBuilder() {
        // The cast holds because the builder case of dynamicMethod returns an EmptyMessageBuilder.
        return (EmptyMessageBuilder) EmptyMessage.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\0\0", null);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new com.moloco.sdk.EmptyMessageBuilder(EmptyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser_ = EmptyMessage.PARSER;
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                if (parser_ == null) {
                    synchronized (EmptyMessage.class) {
                        parser_ = EmptyMessage.PARSER;
                        if (parser_ == null) {
                            parser_ = (EmptyMessage.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser_;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}

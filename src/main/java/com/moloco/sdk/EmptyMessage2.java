/*
 * A protobuf-lite message with no fields: a registered default instance stands for it, and the
 * protobuf runtime drives everything else through dynamicMethod, which returns the schema, new
 * instances, an EmptyMessageBuilder2 or a shared parser.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation, and any ordinal past 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No field-name array is passed, which matches a message with no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new EmptyMessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        parser = PARSER;
                        // Reads again under the class lock so that two threads that both saw null
                        // build only one parser.
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The cast holds because createBuilder returns the EmptyMessageBuilder2 made by case 4 of
     * dynamicMethod.
     */
    public static EmptyMessageBuilder2 newBuilder() {
        return (EmptyMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }
}

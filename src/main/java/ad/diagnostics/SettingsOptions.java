package ad.diagnostics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SettingsOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OPTIONS_FIELD_NUMBER = 1;
    private static final SettingsOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList options_;

    static {
        SettingsOptions defaultInstance = new SettingsOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsOptions.class, defaultInstance);
    }

    public SettingsOptions() {
        this.options_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllOptions(SettingsOptions settingsOptions, Iterable iterable) {
        // Replace a still-immutable list with a mutable copy before adding to it.
        if (!((com.google.protobuf.Internal.ProtobufList) settingsOptions.options_).isModifiable()) {
            settingsOptions.options_ = GeneratedMessageLite.mutableCopy(settingsOptions.options_);
        }
        AbstractMessageLite.addAll(iterable, settingsOptions.options_);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf lite runtime dispatch, keyed by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                byte memoizedIsInitialized = 1;
                return memoizedIsInitialized;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[]{"options_", SettingsOption.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", fields);
            }
            case 3: {
                return new SettingsOptions();
            }
            case 4: {
                return new ItemListBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if(parser == null) {
                    synchronized(SettingsOptions.class){
                        parser = PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final List getOptionsList() {
        return this.options_;
    }
}

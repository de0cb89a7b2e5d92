package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): playback settings. */
public final class RenderSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RenderSettings DEFAULT_INSTANCE = new RenderSettings();
    private static volatile Parser PARSER;
    public static final int AUTO_PLAY_FIELD_NUMBER = 1;
    public static final int MUTED_FIELD_NUMBER = 2;
    public static final int VOLUME_FIELD_NUMBER = 3;
    public static final int LOOPING_FIELD_NUMBER = 4;
    private boolean autoPlay_;
    private boolean muted_;
    private float volume_;
    private boolean looping_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RenderSettings.class, DEFAULT_INSTANCE);
    }

    public static void setAutoPlay(RenderSettings msg, boolean value) {
        msg.autoPlay_ = value;
    }

    public static void setMuted(RenderSettings msg, boolean value) {
        msg.muted_ = value;
    }

    public static void setVolume(RenderSettings msg, float value) {
        msg.volume_ = value;
    }

    public static void setLooping(RenderSettings msg, boolean value) {
        msg.looping_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\0\0\1\7\2\7\3\1\4\7", new Object[]{"autoPlay_", "muted_", "volume_", "looping_"});
            case 3:
                return new RenderSettings();
            case 4:
                return new RenderSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RenderSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}

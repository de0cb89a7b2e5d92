package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): an ad's texts, links and rating. */
public final class MixedSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MixedSettings DEFAULT_INSTANCE = new MixedSettings();
    private static volatile Parser PARSER;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int SUBTITLE_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int IMAGE_URL_FIELD_NUMBER = 4;
    public static final int CLICK_URL_FIELD_NUMBER = 5;
    public static final int RATING_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 7;
    public static final int ADVERTISER_FIELD_NUMBER = 8;
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";
    private String imageUrl_ = "";
    private String clickUrl_ = "";
    private double rating_;
    private String category_ = "";
    private String advertiser_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MixedSettings.class, DEFAULT_INSTANCE);
    }

    public static void setTitle(MixedSettings msg, String value) {
        value.getClass();
        msg.title_ = value;
    }

    public static void setSubtitle(MixedSettings msg, String value) {
        value.getClass();
        msg.subtitle_ = value;
    }

    public static void setDescription(MixedSettings msg, String value) {
        value.getClass();
        msg.description_ = value;
    }

    public static void setImageUrl(MixedSettings msg, String value) {
        value.getClass();
        msg.imageUrl_ = value;
    }

    public static void setClickUrl(MixedSettings msg, String value) {
        value.getClass();
        msg.clickUrl_ = value;
    }

    public static void setRating(MixedSettings msg, double value) {
        msg.rating_ = value;
    }

    public static void setCategory(MixedSettings msg, String value) {
        value.getClass();
        msg.category_ = value;
    }

    public static void setAdvertiser(MixedSettings msg, String value) {
        value.getClass();
        msg.advertiser_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\10\0\0\1\10\10\0\0\0\1\u0208\2\u0208\3\u0208\4\u0208\5\u0208\6\0\7\u0208\10\u0208", new Object[]{"title_", "subtitle_", "description_", "imageUrl_", "clickUrl_", "rating_", "category_", "advertiser_"});
            case 3:
                return new MixedSettings();
            case 4:
                return new MixedFieldsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MixedSettings.class) {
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

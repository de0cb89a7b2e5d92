package io.bidmachine.media3.extractor.text.webvtt;

import io.bidmachine.media3.common.util.l_2;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: WebVTT CSS tokenizer; it yields no tokens. */
public class a_2 {
    public static final java.util.regex.Pattern c = java.util.regex.Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final java.util.regex.Pattern d = java.util.regex.Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final l_2 a = new l_2();
    public final StringBuilder b = new StringBuilder();

    public static String a(l_2 input, StringBuilder builder) {
        return "";
    }

    public static String b(l_2 input, StringBuilder builder) {
        return null;
    }

    public static void c(l_2 input) {
    }
}

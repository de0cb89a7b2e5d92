package io.bidmachine.media3.extractor.text.webvtt;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: WebVTT cue parser; it builds no cue. */
public final class g_2 {
    public static final java.util.regex.Pattern a_5 = java.util.regex.Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private g_2() {
    }

    public static c_2 d(String id, java.util.regex.Matcher matcher, io.bidmachine.media3.common.util.l_2 input, java.util.List<b_2> styles) {
        return null;
    }
}

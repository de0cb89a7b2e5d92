package io.bidmachine.media3.extractor.text.webvtt;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: WebVTT header check. */
public final class h_2 {
    private h_2() {
    }

    public static void d(io.bidmachine.media3.common.util.l_2 input) throws io.bidmachine.media3.common.c0_2 {
        String line = input.h(java.nio.charset.StandardCharsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")) {
            throw io.bidmachine.media3.common.c0_2.d("Expected WEBVTT. Got " + line);
        }
    }
}

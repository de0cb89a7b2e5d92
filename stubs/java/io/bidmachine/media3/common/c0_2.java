package io.bidmachine.media3.common;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: parser exception. */
public class c0_2 extends java.io.IOException {
    public c0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static c0_2 a(String message, Throwable cause) {
        return new c0_2(message, cause);
    }

    public static c0_2 d(String message) {
        return new c0_2(message, null);
    }
}

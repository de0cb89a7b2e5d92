package io.bidmachine.utils;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the SDK's error (p: the no-fill/internal code, c/e: build one from a message). */
public class a_2 {
    public static final int p = 0;

    public final int kind;
    public final int code;
    public final String message;

    /** An error with its code and message (kind p). */
    public a_2(int code, String message) {
        this(p, code, message);
    }

    /** An error with its code, from a failure's cause. */
    public a_2(int code, Throwable cause) {
        this(p, code, String.valueOf(cause));
    }

    public a_2(int kind, int code, String message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    public static a_2 c(String message) {
        return new a_2(p, 0, message);
    }

    public static a_2 e(String message, Throwable cause) {
        return new a_2(p, 0, message + ": " + cause);
    }
}

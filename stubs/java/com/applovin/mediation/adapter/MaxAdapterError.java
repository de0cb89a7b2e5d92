// Stand-in for the mediation SDK (not served here): only the adapter API members the project calls.
package com.applovin.mediation.adapter;

/** Error codes here are the stand-in's own. */
public final class MaxAdapterError {
    public static final MaxAdapterError NO_FILL = new MaxAdapterError(204, "No Fill");
    public static final MaxAdapterError AD_NOT_READY = new MaxAdapterError(-5205, "Ad Not Ready");
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5209, "Internal Error");

    private final int code;
    private final String message;

    private MaxAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MaxAdapterError{" + code + ", " + message + "}";
    }
}

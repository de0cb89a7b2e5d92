package com.lormetix.adn.ads;

/** Error handed to the app: a code and a message. */
public class LormeTixAdError {
    private final int errorCode;
    private final String errorMsg;

    public LormeTixAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "LormeTixAdError{" + errorCode + ", " + errorMsg + "}";
    }
}

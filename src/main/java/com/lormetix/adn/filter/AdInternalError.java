/*
 * Carries an internal error code and message through the ad loading pipeline and turns them into
 * the public LormeTixAdError, logging the pair on the way.
 */
package com.lormetix.adn.filter;

import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.util.LogUtil;

/**
 * Internal error representation that can be converted to a public LormeTixAdError.
 */
public class AdInternalError {
    public final int errorCode;
    public final String errorMsg;

    public AdInternalError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Each conversion logs the code and message and flushes Logger2 before creating a new
     * LormeTixAdError with the same two values.
     */
    public LormeTixAdError toLormeTixAdError() {
        LogUtil.logError("[LormeTixAdError] ErrorCode: " + this.errorCode + ", ErrorMsg: " + this.errorMsg);
        Logger2.flush();
        return new LormeTixAdError(this.errorCode, this.errorMsg);
    }

    @Override
    public String toString() {
        return "AdInternalError{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + "\"" +
                '}';
    }
}

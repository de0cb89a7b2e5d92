/*
 * Maps integer result codes and thrown exceptions onto AdInternalError values, each with a small
 * group number and a readable message. Fixed conditions are shared static constants, so repeated
 * lookups return the same instance. Codes that carry extra detail build a fresh error from a
 * prefix plus the caller's message. errorForCode is errorFor without a message, and
 * errorFromException handles transport failures separately.
 */
package com.lormetix.adn.filter;

import android.text.TextUtils;

import io.bidmachine.rendering.model.t0_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import util.ExceptionFormatter;

public abstract class AdErrors {

    /**
     * Fallback that errorFor returns for any code it does not list.
     */
    public static final AdInternalError UNKNOWN_ERROR =
            new AdInternalError(4, "Unknown Error");


    public static final AdInternalError INVALID_CONFIG =
            new AdInternalError(4, "Need a Valid Configuration");

    public static final AdInternalError NOT_INITIALIZED =
            new AdInternalError(4, "Not Initialized");

    public static final AdInternalError INITIALIZING =
            new AdInternalError(4, "Initializing or Already Initialized");

    public static final AdInternalError NO_APP_ID =
            new AdInternalError(4, "No APPID");

    public static final AdInternalError NO_AD_UNIT_ID =
            new AdInternalError(4, "No Ad Unit ID");


    /**
     * Returned as is only when code 1 arrives with a null or empty message; otherwise errorFor
     * builds a new group-1 error.
     */
    public static final AdInternalError AD_NO_FILL =
            new AdInternalError(1, "Ad No Fill");


    public static final AdInternalError LOAD_AD_FIRST =
            new AdInternalError(5, "Load Ad First");

    public static final AdInternalError AD_ALREADY_SHOWN =
            new AdInternalError(5, "Ad Has Been Shown");

    public static final AdInternalError AD_EXPIRED =
            new AdInternalError(5, "Ad Has Expired");


    public static final AdInternalError AGE_RESTRICTED =
            new AdInternalError(6, "Age Restricted");

    public static final AdInternalError USER_NO_CONSENT =
            new AdInternalError(6, "User Not Consent Device Info");

    public static final AdInternalError USER_REJECTED_SDK =
            new AdInternalError(6, "User Rejected LormeTix SDK");

    public static final AdInternalError TOKEN_FAILED =
        new AdInternalError(4, "Failed to obtain token");
    /**
     * Passes a null message, so code 1 falls back to the shared AD_NO_FILL constant.
     */
    public static AdInternalError errorForCode(int code) {
        return errorFor(code, null);
    }

    /**
     * The 3000s build group-3 errors, 4000 to 4005 and 5003 give group 4, 5000 to 5002 give group
     * 5, and the 6000s give group 6; code 1 is the only small code recognized. For example
     * errorFor(3000, "503") passes "Server Error - Http Code " and "503" to t0_2.k and wraps the
     * result in a new group-3 error.
     */
    public static AdInternalError errorFor(int code, String message) {
        switch (code) {
            case 1:
                if (TextUtils.isEmpty(message))
                    return AD_NO_FILL;
                return new AdInternalError(1, t0_2.k("Ad No Fill - ", message));

            case 3000:
                return new AdInternalError(3, t0_2.k("Server Error - Http Code ", message));

            case 3001:
                return new AdInternalError(3, t0_2.k("Server Error - Invalid Data ", message));

            case 4000:
                return NOT_INITIALIZED;

            case 4001:
                return INITIALIZING;

            case 4002:
                // The caller's message is used unchanged, with no prefix.
                return new AdInternalError(4, message);

            case 4005:
                return INVALID_CONFIG;

            case 4003: {
                return NO_APP_ID;
            }

            case 4004:
                return NO_AD_UNIT_ID;
            case 5000:
                return LOAD_AD_FIRST;

            case 5001:
                return AD_ALREADY_SHOWN;

            case 5002:
                return AD_EXPIRED;

            case 5003:

                // Although this code sits in the 5000 range, parameter errors get group 4, not 5.
                return new AdInternalError(4, t0_2.k("Error Parameters - ", message));

            case 6000:
                return AGE_RESTRICTED;

            case 6001:
                return USER_NO_CONSENT;

            case 6002:
                return USER_REJECTED_SDK;

            case 6003:
                // As with 4002, the caller's message becomes the whole text.
                return new AdInternalError(6, message);

            default:
                return UNKNOWN_ERROR;

        }

    }

    private static final String PREFIX_ERROR = "Network Error - ";

    /**
     * Checks the four specific network exception types in turn. Any other exception is rendered by
     * ExceptionFormatter into a builder that already holds "Network Error - Unknown : ". Every
     * result uses group 2; for example an UnknownHostException gives "Network Error - Unknown
     * Host".
     */
    public static AdInternalError errorFromException(Exception e) {
        String message;
        if (e instanceof SocketTimeoutException)
            message = PREFIX_ERROR + "Timeout";
        else if (e instanceof UnknownHostException)
            message = PREFIX_ERROR + "Unknown Host";
        else if (e instanceof ConnectException)
            message = PREFIX_ERROR + "No Connect";
        else if (e instanceof SSLHandshakeException)
            message = PREFIX_ERROR + "SSL Connect";
        else
            message = ExceptionFormatter.format(e, new StringBuilder(PREFIX_ERROR + "Unknown : "));
        return new AdInternalError(2, message);
    }
}

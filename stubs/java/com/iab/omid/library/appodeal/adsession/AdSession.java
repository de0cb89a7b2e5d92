package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's ad session (OMID, not served): an error report does nothing. */
public class AdSession {
    public void error(ErrorType type, String message) {
    }
}

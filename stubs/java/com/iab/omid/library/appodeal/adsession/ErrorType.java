package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's error type (OMID, not served). */
public enum ErrorType {
    GENERIC, VIDEO
}

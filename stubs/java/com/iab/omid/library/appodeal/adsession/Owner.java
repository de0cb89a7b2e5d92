package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's event owner (not served). */
public enum Owner {
    NATIVE
}

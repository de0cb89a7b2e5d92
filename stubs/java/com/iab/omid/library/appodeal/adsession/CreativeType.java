package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's creative type (not served). */
public enum CreativeType {
    HTML_DISPLAY
}

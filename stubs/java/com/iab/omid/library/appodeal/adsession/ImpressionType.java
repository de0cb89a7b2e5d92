package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's impression type (not served). */
public enum ImpressionType {
    BEGIN_TO_RENDER
}

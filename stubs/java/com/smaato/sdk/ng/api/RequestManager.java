package com.smaato.sdk.ng.api;

/** Stand-in for the smaato NextGen ad SDK (not served): the call does nothing here. */
public class RequestManager {
    public static void a(RequestManager manager, com.smaato.sdk.ng.models.AdRequest request) {
    }
}

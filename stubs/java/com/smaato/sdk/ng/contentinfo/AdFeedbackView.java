package com.smaato.sdk.ng.contentinfo;

/** Stand-in for the smaato NextGen ad SDK (not served): the call does nothing here. */
public class AdFeedbackView {
    public static void a(AdFeedbackView view) {
    }
}

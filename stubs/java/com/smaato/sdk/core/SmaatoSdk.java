package com.smaato.sdk.core;

/** Stand-in for the smaato NextGen ad SDK (not served): the call does nothing here. */
public class SmaatoSdk {
    public interface SmaatoSdkInitialisationListener {
    }

    public static void a(SmaatoSdkInitialisationListener listener, boolean success) {
    }
}

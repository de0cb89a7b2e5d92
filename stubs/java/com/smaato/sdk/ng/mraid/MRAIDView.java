package com.smaato.sdk.ng.mraid;

/** Stand-in for the smaato NextGen ad SDK (not served): the call does nothing here. */
public class MRAIDView {
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}

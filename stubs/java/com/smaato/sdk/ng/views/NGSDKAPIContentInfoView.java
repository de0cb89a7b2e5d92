package com.smaato.sdk.ng.views;

/** Stand-in for Smaato NG SDK's content-info view (not in the project): closing its layout does nothing here. */
public class NGSDKAPIContentInfoView {
    public void closeLayout() {
    }
}

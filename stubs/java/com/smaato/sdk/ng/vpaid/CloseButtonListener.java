// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
package com.smaato.sdk.ng.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}

// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
package com.smaato.sdk.ng.views;

public class TouchAreaDelegate {
    public interface ClickStateProvider {
        boolean hasImpressionBeenClicked();
    }
}

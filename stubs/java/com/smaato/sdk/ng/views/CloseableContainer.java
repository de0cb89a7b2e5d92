// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
package com.smaato.sdk.ng.views;

public class CloseableContainer {
    public interface OnCloseListener {
        void onClose();
    }

    public interface OnSkipListener {
        void onSkip();
    }
}

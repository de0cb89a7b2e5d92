// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's full-screen view model: a plain state of clicked / closed / skipped, no ad content.
package com.smaato.sdk.ng.rewarded.viewModel;

public class RewardedViewModel {
    public boolean clicked;
    public boolean closed;
    public boolean skipped;

    public boolean hasImpressionBeenClicked() {
        return clicked;
    }

    public void closeButtonClicked() {
        closed = true;
    }

    public void skipButtonClicked() {
        skipped = true;
    }
}

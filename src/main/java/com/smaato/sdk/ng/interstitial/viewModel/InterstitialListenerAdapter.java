/*
 * Forwards close, skip and close-button-visibility callbacks from the interstitial's container and
 * player to one view model, and answers click-state queries from it. The view model is fixed at
 * construction and shared by all four callbacks.
 */
package com.smaato.sdk.ng.interstitial.viewModel;

import com.smaato.sdk.ng.views.CloseableContainer;
import com.smaato.sdk.ng.views.TouchAreaDelegate;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;

public final class InterstitialListenerAdapter implements
        TouchAreaDelegate.ClickStateProvider,
        CloseableContainer.OnCloseListener,
        CloseableContainer.OnSkipListener,
        CloseButtonListener {

    public final InterstitialViewModel viewModel;

    public InterstitialListenerAdapter(InterstitialViewModel vpaidViewModel) {
        this.viewModel = vpaidViewModel;
    }

    @Override
    public boolean hasImpressionBeenClicked() {
        return viewModel.hasImpressionBeenClicked();
    }

    @Override
    public void onClose() {
        viewModel.closeButtonClicked();
    }

    @Override
    public void onCloseButtonVisible() {
        // This callback needs the held view model to be a VastInterstitialViewModel. Any other
        // subtype makes the cast throw ClassCastException.
        VastInterstitialViewModel.notifyCloseButtonVisible((VastInterstitialViewModel) viewModel);
    }

    @Override
    public void onSkip() {
        viewModel.skipButtonClicked();
    }
}

/*
 * Adapts container and close-button callbacks onto one rewarded view model, forwarding close, skip
 * and close-button-visible events to it and answering click-state queries from it.
 */
package com.smaato.sdk.ng.rewarded.viewModel;

import com.smaato.sdk.ng.views.CloseableContainer;
import com.smaato.sdk.ng.views.TouchAreaDelegate;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;

public final class RewardedViewListener implements CloseableContainer.OnCloseListener, CloseableContainer.OnSkipListener, TouchAreaDelegate.ClickStateProvider, CloseButtonListener {

    public final RewardedViewModel viewModel;

    public RewardedViewListener(RewardedViewModel data) {
        this.viewModel = data;
    }


    @Override
    public void onClose() {
        viewModel.closeButtonClicked();
    }


    @Override
    public void onSkip() {
        viewModel.skipButtonClicked();

    }

    @Override
    public boolean hasImpressionBeenClicked() {
        return viewModel.hasImpressionBeenClicked();
    }

    @Override
    public void onCloseButtonVisible() {
        // Requires the view model to be a VastRewardedViewModel; any other subtype makes this cast
        // throw ClassCastException.
        VastRewardedViewModel.notifyCloseButtonVisible((VastRewardedViewModel) viewModel);
    }

}

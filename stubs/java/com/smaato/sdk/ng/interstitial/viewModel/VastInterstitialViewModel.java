// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's video interstitial view model; its posted steps do nothing here.
package com.smaato.sdk.ng.interstitial.viewModel;

public class VastInterstitialViewModel extends InterstitialViewModel {
    public boolean closeButtonVisible;

    public static void notifyCloseButtonVisible(VastInterstitialViewModel viewModel) {
        viewModel.closeButtonVisible = true;
    }

    public static void runPendingAction(VastInterstitialViewModel viewModel) {
    }

    public static class VastViewModelTask {
        public static void runTask(VastViewModelTask task) {
        }
    }
}

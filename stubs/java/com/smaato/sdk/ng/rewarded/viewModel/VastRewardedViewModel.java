// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's video rewarded view model; its posted steps do nothing here.
package com.smaato.sdk.ng.rewarded.viewModel;

public class VastRewardedViewModel extends RewardedViewModel {
    public boolean closeButtonVisible;

    public static void notifyCloseButtonVisible(VastRewardedViewModel viewModel) {
        viewModel.closeButtonVisible = true;
    }

    public static void runDeferred(VastRewardedViewModel viewModel) {
    }

    public static class Action {
        public static void perform(Action action) {
        }
    }
}

/*
 * Wraps a view model, or its nested task, as a Runnable. An integer selector set at construction
 * picks which static entry point run() calls.
 */
package com.smaato.sdk.ng.interstitial.viewModel;

public final class ViewModelRunnable implements Runnable {

    public final Object target;
    public final int caseIndex;

    public ViewModelRunnable(Object viewModel, int id) {
        this.caseIndex = id;
        this.target = viewModel;
    }

    @Override
    public final void run() {
        // 0 runs the nested task, anything else the view model's pending action
        switch(caseIndex) {
            case 0:
                // The cast needs a VastViewModelTask target for index 0.
                VastInterstitialViewModel.VastViewModelTask.runTask((VastInterstitialViewModel.VastViewModelTask) target);
                return;
            default:
                // Any nonzero index, such as 1, needs a VastInterstitialViewModel target, or the
                // cast throws ClassCastException.
                VastInterstitialViewModel.runPendingAction((VastInterstitialViewModel) target);
                return;
        }
    }
}

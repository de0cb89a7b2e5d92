package com.smaato.sdk.ng.rewarded.viewModel;

public final class ViewModelTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind: an Action for 0, a VastRewardedViewModel otherwise, or
     * run() throws ClassCastException.
     */
    public ViewModelTask(final Object any, final int kind) {
        this.kind = kind;
        this.target = any;
    }

    // kind 0 runs the nested action of the view model; any other kind runs the view model's own deferred task
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VastRewardedViewModel.Action.perform((VastRewardedViewModel.Action) target);
                return;
            default:
                VastRewardedViewModel.runDeferred((VastRewardedViewModel) target);
                break;
        }
    }
}

/*
 * Runs one of two static NextGenAdView operations on a fixed view: action 0 calls f, and any other
 * code calls e.
 */
package com.smaato.sdk.ng.views;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final NextGenAdView view;

    public ViewActionRunnable(NextGenAdView nextGenAdView, int i) {
        this.action = i;
        this.view = nextGenAdView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                NextGenAdView.f(this.view);
                return;
            default:
                NextGenAdView.e(this.view);
                return;
        }
    }
}

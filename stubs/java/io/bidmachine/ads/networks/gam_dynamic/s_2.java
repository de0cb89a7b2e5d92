package io.bidmachine.ads.networks.gam_dynamic;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter: kind 5 tells the ad view's listener of a click. */
public class s_2 implements Runnable {
    private final io.bidmachine.rendering.ad.view.h_2 view;
    private final io.bidmachine.util.o_2 click;

    public s_2(io.bidmachine.rendering.ad.view.h_2 view, io.bidmachine.util.o_2 click, Object link, int kind) {
        this.view = view;
        this.click = click;
    }

    @Override
    public void run() {
        if (view.listener != null) {
            view.listener.onClicked(view, click == null ? null : click.c);
        }
    }
}

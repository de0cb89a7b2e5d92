package io.bidmachine.iab.mraid;

/** Stand-in for the BidMachine SDK's MRAID ad view (not in the project): c is its pending URL; b(url, then) runs then. */
public class MraidAdView {
    public static int z;
    public String c;
    public final java.util.concurrent.atomic.AtomicBoolean loading = new java.util.concurrent.atomic.AtomicBoolean();
    public Listener listener;

    public interface Listener {
        void onStateChanged(MraidAdView view);
    }

    public void b(String url, Runnable then) {
        if (then != null) then.run();
    }
}

package io.bidmachine.iab.mraid;

/** Stand-in for the BidMachine SDK's MRAID ad view (not in the project): c is its pending URL; b(url, then) runs then. */
public class MraidAdView {
    public static int z;
    public String c;

    public void b(String url, Runnable then) {
        if (then != null) then.run();
    }
}

package androidx.compose.ui.platform;

/**
 * Stand-in for a shrunk-build class filed under Compose's package that serves as the BidMachine ad
 * SDK's VAST load listener (not served): a_5 is the ad's process callback; G() is told of error 6.
 */
public class r1 implements io.bidmachine.unified.h_2 {
    public Object a_5;

    public void G() {
    }
}

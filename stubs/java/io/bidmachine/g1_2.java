package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): the install-referrer follow-up task (obfuscated). */
public final class g1_2 implements Runnable {
    public final Object listener;
    public final int responseCode;

    public g1_2(Object listener, int responseCode) {
        this.listener = listener;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
    }
}

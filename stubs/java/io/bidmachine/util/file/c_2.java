package io.bidmachine.util.file;

/** Stand-in for an internal of the BidMachine SDK (not in this build): a periodic file cleaner, interval {@code a} ms; a pass cleans nothing here. */
public class c_2 {
    public long a = 60_000L;

    public static void a(c_2 cleaner) {
    }
}

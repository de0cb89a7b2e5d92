package io.bidmachine.media3.exoplayer;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: a player message (a: its target, c: type, d: payload); a(processed) marks it done. */
public class k0_2 {
    public interface Target {
        void handleMessage(int type, Object payload) throws i;
    }

    public Target a;
    public int c;
    public Object d;
    public boolean processed;

    public synchronized void a(boolean processed) {
        this.processed = processed;
        notifyAll();
    }
}

// Stand-in for a shrunk-build log message supplier filed under media3's package (not in the library): the init retry's delay.
package androidx.media3.common;

public class w_2 implements io.bidmachine.utils.lazy.b_2<String> {
    private final long delay;

    public w_2(long delay) {
        this.delay = delay;
    }

    @Override
    public String get_2() {
        return "Init failed, retry in " + delay + " ms";
    }
}

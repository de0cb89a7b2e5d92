// Stand-in for the byte-array pool's size limit (renamed library internals, not served).
package buffers;

public final class PoolLimits {
    public static final int MAX_TOTAL = 1 << 17;

    private PoolLimits() {
    }
}

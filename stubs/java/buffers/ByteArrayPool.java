// Stand-in for a JSON reader's shared byte-array pool (renamed library internals, not served).
package buffers;

import java.util.ArrayDeque;

public final class ByteArrayPool {
    public static final ByteArrayPool shared = new ByteArrayPool();
    public int total;
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
}

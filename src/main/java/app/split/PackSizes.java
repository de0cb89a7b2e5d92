package app.split;

import java.util.Map;

/** The packs' total size in bytes and each pack's state. */
public class PackSizes {
    public final long totalBytes;
    public final Map<?, ?> states;

    public PackSizes(long totalBytes, Map<?, ?> states) {
        this.totalBytes = totalBytes;
        this.states = states;
    }
}

package coil.memory;

/** Stand-in for the image library's memory-cache key (library not served). */
public final class MemoryCache$Key {
    public final String key;

    public MemoryCache$Key(String key) {
        this.key = key;
    }
}

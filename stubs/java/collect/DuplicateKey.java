package collect;

/** Stand-in for Guava's ImmutableMap.Builder.DuplicateKey (package-private in the served Guava). */
public final class DuplicateKey {
    public final Object key;

    public DuplicateKey(Object key) {
        this.key = key;
    }

    public IllegalArgumentException exception() {
        return new IllegalArgumentException("Multiple entries with same key: " + key);
    }
}

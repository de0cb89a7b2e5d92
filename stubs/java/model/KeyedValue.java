package model;

/** Stand-in for a renamed value class of the shrunk build: a key, a long and its kind. */
public final class KeyedValue {
    public final String key;
    public final Long value;
    public final int kind;

    public KeyedValue(String key, Long value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }
}

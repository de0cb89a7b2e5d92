package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a deferred log-message supplier (obfuscated). */
public final class c_2 {
    public final int kind;
    public final Object value;

    public c_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

package ti;

/** Stand-in for an obfuscated value class of the shrunk build (package ti): a timeout in milliseconds. */
public final class d_2 {
    public final long a;

    public d_2(long millis) {
        a = millis;
    }
}

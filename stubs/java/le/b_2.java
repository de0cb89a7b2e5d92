package le;

/** Stand-in for an obfuscated dependency-injection provider. */
public interface b_2 {
    Object get();
}

package wh;

/** Stand-in for an obfuscated dependency-injection provider. */
public interface a_2 {
    Object get();
}

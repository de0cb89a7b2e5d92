package f0;

/** Stand-in for an obfuscated middleware of the shrunk build (package f0): only its type is used. */
public class b1_2 {
}

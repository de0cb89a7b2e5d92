package f0;

/** Stand-in for an obfuscated middleware holder of the shrunk build (package f0): only its type is used. */
public class z0_2 {
}

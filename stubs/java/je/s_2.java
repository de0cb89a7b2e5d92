package je;

/** Stand-in for an obfuscated value class of another SDK bundled in the shrunk build (package je). */
public class s_2 {
}

package ca;

/**
 * Stand-in for an obfuscated holder class of the shrunk build (package {@code ca}): the MRAID
 * viewability update writes into its flow field {@code i_2}.
 */
public class s_2 {
    public Object i_2;
    /** The MRAID controller the v3 actions go to. */
    public Object f;
}

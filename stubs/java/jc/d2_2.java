package jc;

/** Stand-in for an obfuscated holder of the shrunk build (package jc): the renderer's show parameters; only its type is used. */
public class d2_2 {
}

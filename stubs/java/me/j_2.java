package me;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class j_2 {
    public final b3.h_2 a;

    public j_2(b3.h_2 a) { this.a = a; }
}

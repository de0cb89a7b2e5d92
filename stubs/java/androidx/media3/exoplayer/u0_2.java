package androidx.media3.exoplayer;

/** Stand-in for an obfuscated media3 exoplayer class of the shrunk build (the player); only its type is used. */
public class u0_2 {
}

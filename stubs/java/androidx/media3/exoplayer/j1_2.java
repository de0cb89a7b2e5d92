package androidx.media3.exoplayer;

/** Stand-in for an obfuscated media3 ExoPlayer internal (private in the served media3): the player part holding the analytics collector. */
public class j1_2 {
    public v3.EventCollector c;
}

package androidx.room;

/**
 * Stand-in for the shrunk build's audio-becoming-noisy manager, which its bundled media3 copy
 * files under this name (media3's own class keeps these fields private): a: receiver registered,
 * b: context, c: receiver.
 */
public class i {
    public boolean a;
    public Object b;
    public Object c;
}

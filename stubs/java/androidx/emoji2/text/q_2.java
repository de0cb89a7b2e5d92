package androidx.emoji2.text;

/** Stand-in for an obfuscated internal of androidx.emoji2 (not served): the found font provider. */
public class q_2 {
    public p_2 a;
}

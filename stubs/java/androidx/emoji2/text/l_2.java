package androidx.emoji2.text;

/** Stand-in for an obfuscated internal of androidx.emoji2 (not served): the font request holder. */
public class l_2 {
    public Object a;
}

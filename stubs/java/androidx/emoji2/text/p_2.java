package androidx.emoji2.text;

/** Stand-in for an obfuscated internal of androidx.emoji2 (not served): the font loader (lock, executor, load). */
public class p_2 {
    public final Object d = new Object();
    public java.util.concurrent.ThreadPoolExecutor f;

    public void b(k_2 callback) {
    }
}

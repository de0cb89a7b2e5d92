package androidx.emoji2.text;

/** Stand-in for an obfuscated emoji2 internal (emoji2 isn't served): a cache, c puts and d removes. */
public class o_2 {
    private final java.util.Map<Object, Object> map = new java.util.HashMap<>();

    public void c(Object key, Object value) {
        map.put(key, value);
    }

    public void d(Object key) {
        map.remove(key);
    }
}

package f3;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a shrunk preferences store's mutable preferences (obfuscated package). */
public final class b_2 {
    public final Map<f_2, Object> a = new LinkedHashMap<>();
    private boolean frozen;

    public void b() {
        if (frozen) throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
    }

    public void d(f_2 key, Object value) {
        b();
        a.put(key, value);
    }

    public void freeze() {
        frozen = true;
    }

    public b_2() {
    }

    /** Mutable preferences from a map (frozen or not). */
    public b_2(Map<f_2, Object> values, boolean mutable) {
        a.putAll(values);
    }

    /** The preferences as a map. */
    public Map<f_2, Object> a() {
        return a;
    }
}

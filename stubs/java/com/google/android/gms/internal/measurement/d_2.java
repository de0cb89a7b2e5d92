package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): sparse array value. */
import java.util.Iterator;
import java.util.TreeMap;

public class d_2 implements n_2 {
    private final TreeMap<Integer, n_2> items = new TreeMap<>();

    public Iterator<Integer> i() {
        return items.keySet().iterator();
    }

    public boolean r(int index) {
        return items.containsKey(index);
    }

    public n_2 e(int index) {
        return items.get(index);
    }

    public int d() {
        return items.isEmpty() ? 0 : items.lastKey() + 1;
    }

    public void p(int index, n_2 value) {
        items.put(index, value);
    }

    @Override
    public Boolean zzg() {
        return true;
    }
}

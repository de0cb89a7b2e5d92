package io.bidmachine.iab.script;

import android.util.Pair;

import java.util.Comparator;

/** Orders (linear, media file) candidates for the picker: larger media files first. */
public class j_2 implements Comparator<Pair> {
    public final Object a;
    public final int b;

    public j_2(Object picker, int kind) {
        this.a = picker;
        this.b = kind;
    }

    @Override
    public int compare(Pair x, Pair y) {
        return Float.compare(area(y), area(x));
    }

    private static float area(Pair pair) {
        io.bidmachine.iab.vast.tags.q_2 file = (io.bidmachine.iab.vast.tags.q_2) pair.second;
        return file.f("width") * file.f("height");
    }
}

package v0;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for a renamed class of Compose's graphics (not in this build): the Android path (a), its scratch rect (b). */
public final class f_2 implements w_2 {
    public final Path a = new Path();
    public final RectF b = new RectF();

    /** Adds a rounded rectangle. */
    public void a(u0.d_2 r) {
        float[] radii = {u0.a_2.b(r.e), u0.a_2.c(r.e), u0.a_2.b(r.f), u0.a_2.c(r.f),
                u0.a_2.b(r.g), u0.a_2.c(r.g), u0.a_2.b(r.h), u0.a_2.c(r.h)};
        b.set(r.a, r.b, r.c, r.d);
        a.addRoundRect(b, radii, Path.Direction.CCW);
    }

    /** Sets this path to the operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference) of two paths. */
    public boolean b(w_2 first, w_2 second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return a.op(((f_2) first).a, ((f_2) second).a, ops[op]);
    }

    /** Resets the path. */
    public void c() {
        a.reset();
    }
}

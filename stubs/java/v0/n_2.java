package v0;

import android.graphics.Canvas;

/** Stand-in for a renamed class of Compose's graphics (not in this build): Canvas over an Android canvas (clip to a path; clip to a rect, op 1 intersect). */
public final class n_2 {
    public final Canvas a;

    public n_2(Canvas canvas) {
        a = canvas;
    }

    public void o(w_2 path) {
        a.clipPath(((f_2) path).a);
    }

    public void p(int clipOp, float left, float top, float right, float bottom) {
        if (clipOp == 1) {
            a.clipRect(left, top, right, bottom);
        } else {
            a.clipOutRect(left, top, right, bottom);
        }
    }
}

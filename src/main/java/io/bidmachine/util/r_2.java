package io.bidmachine.util;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the SDK's shrunk build: T takes a view off its parent before it is destroyed. */
public final class r_2 {
    private r_2() {
    }

    public static void T(Object view) {
        if (view instanceof View && ((View) view).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) view).getParent()).removeView((View) view);
        }
    }
}

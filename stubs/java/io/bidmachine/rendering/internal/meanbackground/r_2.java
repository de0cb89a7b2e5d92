package io.bidmachine.rendering.internal.meanbackground;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for an internal of the BidMachine rendering SDK (not in this build): the background controller, its view {@code g} and capturer {@code c} (which captures nothing here). */
public class r_2 {
    public WeakReference<View> g = new WeakReference<>(null);
    public Capturer c = new Capturer();

    public static class Capturer {
        public Object a(CoroutineContext context, View view, Continuation<?> completion) {
            return null;
        }
    }
}

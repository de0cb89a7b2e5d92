package com.vungle.ads.internal;

/** A step the SDK posts to its main-thread handler; a(step) runs its work. */
public class x2_2 {
    public final Runnable work;

    public x2_2(Runnable work) {
        this.work = work;
    }

    public static void a(x2_2 step) {
        step.work.run();
    }
}

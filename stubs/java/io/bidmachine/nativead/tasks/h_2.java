package io.bidmachine.nativead.tasks;

import java.lang.ref.WeakReference;

/** Stand-in for an internal of the BidMachine native-ad SDK (not in this build): a video task: context {@code g}, VAST markup {@code d}, its download parts. */
public class h_2 {
    /** Told when the task is done (androidx.room.c_2 role 12). */
    public Listener c;

    public interface Listener {
        void b(h_2 task);
    }

    public WeakReference<Object> g = new WeakReference<>(null);
    public Object d;
    public Object a_5;
    public Object b;
    public Object e;
}

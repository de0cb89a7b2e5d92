package io.bidmachine.util.viewabilityhandler;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for an internal of the BidMachine SDK (not in this build): a viewability handler {@code a} with its listener. */
public class a_2 {
    public Handler a = new Handler();

    public static class Handler {
        public Object b;
        public final AtomicBoolean d = new AtomicBoolean();
        public Listener a = new Listener();
        public Boolean viewable;

        public void b(boolean viewable) {
            this.viewable = viewable;
        }
    }

    public static class Listener {
        public boolean first;

        public void f() {
            first = true;
        }
    }
}

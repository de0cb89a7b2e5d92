package io.bidmachine.iab.mraid;

/** Stand-in for the BidMachine SDK's MRAID ad view (not in the project): c is its pending URL; b(url, then) hands the url to then. */
public class MraidAdView {
    public static int z;
    public String c;
    public final java.util.concurrent.atomic.AtomicBoolean loading = new java.util.concurrent.atomic.AtomicBoolean();
    public Listener listener;

    /** Handles a resize or expand to a point (the stand-in does nothing). */
    public interface PointHandler {
        void a(MraidAdView view, String position, android.graphics.Point point);
    }

    public PointHandler f = (view, position, point) -> { };

    public interface Listener {
        void onStateChanged(MraidAdView view);
    }

    public void b(String url, kotlin.jvm.functions.Function1<Object, Object> then) {
        if (then != null) then.invoke(url);
    }
}

package da;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for an obfuscated viewability tracker of another SDK: its view {@code j}, handler {@code a_5}, metrics {@code h}, flags {@code e}, {@code f}, {@code g}. */
public class h_2 {
    public Object j = new WeakReference<>(null);
    public Object a_5 = new io.bidmachine.util.viewabilityhandler.a_2();
    public Object h = new ArrayList<>();
    public Object e = new AtomicBoolean();
    public Object f = new AtomicBoolean();
    public Object g = new AtomicBoolean();

    public void d() {
        ((AtomicBoolean) e).set(false);
    }
}

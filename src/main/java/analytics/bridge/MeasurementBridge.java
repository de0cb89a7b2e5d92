/*
 * Implements zzlx by turning each call into a task object submitted through the b method of the
 * wrapped zzff. Methods without a result only submit the task. Methods that return a value create
 * an h0_2 future, pass it into the task and read it back with a per-method limit between 50L and
 * 10000L. Some of them substitute a fallback when the answer is null.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements zzlx {
    /**
     * Every method submits through this dispatcher; zzb also reads its clock b and increments its
     * counter f.
     */
    public final zzff dispatcher;

    public MeasurementBridge(zzff dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void a(String name) {
        // Shares the y0_2 task type with zzr, differing only in the code (1 here, 2 there).
        dispatcher.b(new y0_2(dispatcher, name, 1));
    }

    @Override
    public final void b(String origin, Bundle bundle, String event) {
        dispatcher.b(new x0_2(dispatcher, origin, event, bundle, 0));
    }

    @Override
    public final void c(String origin, Bundle bundle, String event) {
        // Unlike b, which submits an x0_2 with code 0, this submits a g1_2 with a true flag.
        dispatcher.b(new g1_2(dispatcher, origin, event, bundle, true));
    }

    @Override
    public final List<Bundle> d(String origin, String event) {
        h0_2 future = new h0_2();
        dispatcher.b(new x0_2(dispatcher, origin, event, future, 1));
        // Q1 narrows the raw answer to a List; a null answer becomes the immutable empty list, so
        // this method never returns null.
        List<Bundle> results = (List<Bundle>) h0_2.Q1(List.class, future.C1(5000L));
        if (results == null) {
            return Collections.emptyList();
        }
        return results;
    }

    @Override
    public final Map<String, Object> e(String origin, String event, boolean flag) {
        // This immutable empty map is what comes back when the bundle is null or has no entries.
        Map<String, Object> map = Collections.emptyMap();
        h0_2 future = new h0_2();
        zzff dispatcher = this.dispatcher;
        dispatcher.b(new g1_2(dispatcher, origin, event, flag, future));
        Bundle bundle = future.C1(5000L);
        if (bundle != null && bundle.size() != 0) {
            map = new HashMap<>(bundle.size());
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Object value = bundle.get(key);
                // Only Double, Long and String values are copied, so a bundle {a: 1L, b: true}
                // yields {a: 1L}.
                if (value instanceof Double || (value instanceof Long) || (value instanceof String)) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    @Override
    public final void f(Bundle bundle) {
        dispatcher.b(new w0_2(dispatcher, bundle, 0));
    }

    @Override
    public final int zza(String name) {
        Integer result;
        h0_2 future = new h0_2();
        dispatcher.b(new b1_2(dispatcher, name, future, 1));
        result = (Integer) h0_2.Q1(Integer.class, future.C1(10000L));
        if (result == null) {
            // 25 is returned whenever no Integer comes back within the limit.
            return 25;
        }
        return result;
    }

    @Override
    public final long zzb() {
        Long result;
        h0_2 future = new h0_2();
        zzff dispatcher = this.dispatcher;
        dispatcher.b(new f1_2(dispatcher, future, 2));
        result = (Long) h0_2.Q1(Long.class, future.C1(500L));
        if (result == null) {
            // No answer in time: build a value locally from the clock and a running counter.
            Clock clock = dispatcher.b;
            // The seed mixes nanoTime with wall-clock millis; the pre-incremented counter f is
            // added, so two fallbacks that happen to share a seed still differ by the counter
            // step.
            long seed = System.nanoTime() ^ clock.currentTimeMillis();
            return new Random(seed).nextLong() + ++dispatcher.f;
        }
        return result.longValue();
    }

    @Override
    public final String zzh() {
        h0_2 future = new h0_2();
        zzff dispatcher = this.dispatcher;
        dispatcher.b(new f1_2(dispatcher, future, 1));
        // This is the shortest limit in the class, 50L; unlike zza and zzb there is no fallback,
        // so P1's result is returned as is.
        return future.P1(50L);
    }

    /**
     * zzi, zzj and zzk all use a 500L limit and differ only in the f1_2 code (4, 3 and 0).
     */
    @Override
    public final String zzi() {
        h0_2 future = new h0_2();
        zzff dispatcher = this.dispatcher;
        dispatcher.b(new f1_2(dispatcher, future, 4));
        return future.P1(500L);
    }

    @Override
    public final String zzj() {
        h0_2 future = new h0_2();
        zzff dispatcher = this.dispatcher;
        dispatcher.b(new f1_2(dispatcher, future, 3));
        return future.P1(500L);
    }

    @Override
    public final String zzk() {
        h0_2 future = new h0_2();
        zzff dispatcher = this.dispatcher;
        dispatcher.b(new f1_2(dispatcher, future, 0));
        return future.P1(500L);
    }

    @Override
    public final void zzr(String name) {
        dispatcher.b(new y0_2(dispatcher, name, 2));
    }
}

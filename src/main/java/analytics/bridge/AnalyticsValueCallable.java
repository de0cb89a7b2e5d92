/*
 * Runs one of two lookups through the zzff that FirebaseAnalytics.zza returns for the stored
 * instance. A kind of 0 yields a String and any other kind yields a Long. Each branch creates an
 * h0_2 future, submits an f1_2 task (code 5 or 6) that holds the future, and reads the answer back
 * with the same 120000L limit.
 */
package analytics.bridge;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.zzff;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsValueCallable implements Callable<Object> {
    public final int kind;
    public final FirebaseAnalytics analytics;

    public AnalyticsValueCallable(FirebaseAnalytics firebaseAnalytics, int i) {
        this.kind = i;
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                zzff stringDispatcher = FirebaseAnalytics.zza(this.analytics);
                // getClass() throws a NullPointerException if zza returned null, before any future
                // is created.
                stringDispatcher.getClass();
                h0_2 stringFuture = new h0_2();
                stringDispatcher.b(new f1_2(stringDispatcher, stringFuture, 5));
                return stringFuture.P1(120000L);
            default:
                zzff longDispatcher = FirebaseAnalytics.zza(this.analytics);
                longDispatcher.getClass();
                h0_2 longFuture = new h0_2();
                longDispatcher.b(new f1_2(longDispatcher, longFuture, 6));
                return (Long) h0_2.Q1(Long.class, longFuture.C1(120000L));
        }
    }
}

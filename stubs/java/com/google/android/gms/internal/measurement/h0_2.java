package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the measurement client's answer receiver (renamed, not served): a(bundle) answers;
 * C1 waits up to the bound for the bundle, P1 for its string "r"; Q1 reads "r" as the given type.
 */
public class h0_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle bundle;

    public void a(Bundle answer) {
        bundle = answer;
        done.countDown();
    }

    public Bundle C1(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return bundle;
    }

    public String P1(long timeoutMillis) {
        return (String) Q1(String.class, C1(timeoutMillis));
    }

    public static Object Q1(Class<?> type, Bundle answer) {
        Object value = answer == null ? null : answer.get("r");
        return value == null ? null : type.cast(value);
    }
}

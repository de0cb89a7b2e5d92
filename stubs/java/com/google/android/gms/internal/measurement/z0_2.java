package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement client's queued listener registration (obfuscated, not served): registers it when a service is there. */
public final class z0_2 implements Runnable {
    private final zzff queue;
    private final k1_2 listener;

    public z0_2(zzff queue, k1_2 listener, int kind) {
        this.queue = queue;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (queue.h != null) {
            try {
                queue.h.registerOnMeasurementEventListener(listener);
            } catch (android.os.RemoteException e) {
                android.util.Log.w(queue.a, "Failed to register event listener.");
            }
        }
    }
}

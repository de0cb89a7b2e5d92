package com.unity3d.coherence;

/** The "udl-warm" task: warms the native session of a handle in the background. */
public final class e_2 implements Runnable {
    private final long nativeHandle;

    public e_2(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public void run() {
        CoherenceBridge.warm(nativeHandle);
    }
}

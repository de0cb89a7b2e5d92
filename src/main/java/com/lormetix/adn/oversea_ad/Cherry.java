package com.lormetix.adn.oversea_ad;

/** One touch sample of a screen (pooled, at most 200 kept): action 0 down, 1 up, 2 move, 3 cancel. */
public final class Cherry {
    public static final Object poolLock = new Object();
    public static int poolSize;
    public static Cherry pool;

    public String name;
    public int action;
    public long timestamp;
    public float x;
    public float y;
    public int deviceId;
    public int source;
    public int flags;
    public Cherry next;

    public static Cherry obtain() {
        synchronized (poolLock) {
            Cherry cherry = pool;
            if (cherry != null) {
                pool = cherry.next;
                cherry.next = null;
                poolSize--;
                return cherry;
            }
        }
        return new Cherry();
    }
}

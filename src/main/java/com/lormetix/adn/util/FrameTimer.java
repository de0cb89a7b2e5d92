package com.lormetix.adn.util;

/** Per-frame ticks of view trackers. */
public final class FrameTimer {
    private FrameTimer() {
    }

    public interface TickListener {
        /** True ends this listener's ticks. */
        boolean onTick(long currentMillis);
    }
}

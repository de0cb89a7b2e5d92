package com.lormetix.adn.perf;

/** Performance stages of an ad's rendering. */
public final class PerfMonitor {
    private PerfMonitor() {
    }

    /** Told of each stage: load begin, start, elapsed, timed events and their end, errors. */
    public abstract static class Listener {
        public abstract void reportLoadBegin();

        public abstract void reportStart();

        public abstract void reportElapsed();

        public abstract void recordEvent(long delta);

        public abstract void reportTimedEnd(long currentMillis);

        public abstract void reportError(int stage, Exception exception);
    }
}

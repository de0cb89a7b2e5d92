package app.runtime

/** A frame clock: the awaiters of the next frame, under [lock]. */
class FrameClock {
    @JvmField val lock = Any()
    @JvmField val awaiters: MutableList<FrameAwaiter> = ArrayList()
}

/** Waits for the next frame. */
class FrameAwaiter

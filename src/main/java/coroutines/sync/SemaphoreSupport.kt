package coroutines.sync

/** Semaphore settings: waiters per segment, as kotlinx reads it (system property, default 16). */
object SemaphoreSupport {
    @JvmField
    val defaultSize: Int = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16)
}

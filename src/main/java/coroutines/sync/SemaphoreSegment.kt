package coroutines.sync

/** One segment of a semaphore's waiter queue: its id, the previous segment and its pointer count. */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, var pointers: Int)

package dbutil

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * Stand-in for Room's coroutine helper (room-ktx `CoroutinesRoom.execute`, not in this build):
 * runs the database call off the caller's thread and returns its result.
 */
object SuspendQueries {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { callable.call() }
}

package ticker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Countdown tickers: the seconds left, from the duration down to 0, one a second. */
object TickerFlows {
    @JvmStatic
    fun create(seconds: Int, scope: CoroutineScope?, unused: Any?): Flow<Int> = flow {
        for (left in seconds downTo 0) {
            emit(left)
            if (left > 0) delay(1000L)
        }
    }
}

package countdown

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ticker.TickerFlows

/** A restartable countdown: source holds the current ticker, flow follows the latest one. */
@OptIn(ExperimentalCoroutinesApi::class)
class CountdownState(@JvmField val scope: CoroutineScope, seconds: Int) {
    @JvmField
    val source = MutableStateFlow(TickerFlows.create(seconds, scope, null))

    @JvmField
    val flow: Flow<Int> = source.flatMapLatest { it }
}

package metrics

import app.core.MraidBridgeController
import com.moloco.sdk.acm.db.MetricsDb
import com.moloco.sdk.acm.db.d_2
import kotlinx.coroutines.flow.MutableStateFlow

/** The client metrics' store: events go into [db]; the [scheduler] uploads them, [tracker] watches the app's lifecycle. */
class MetricsStore(
    @JvmField val db: MetricsDb,
    @JvmField val config: Any?,
    @JvmField val scheduler: MraidBridgeController,
    @JvmField val tracker: Any?,
) {
    /** The store's current state, collected latest by v2_2 role 19. */
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    companion object {
        /** Records one event of [type] with its [value] and [tags]. */
        suspend fun record(store: MetricsStore, name: String, type: d_2, value: Long, tags: List<Any?>) {
            store.db.insert(name, type, value, tags)
        }
    }
}

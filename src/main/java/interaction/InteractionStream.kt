package interaction

import kotlinx.coroutines.flow.Flow

/** The interactions (press, release, focus, ...) a component emits, as a flow. */
interface InteractionStream {
    val interactions: Flow<Any?>
}

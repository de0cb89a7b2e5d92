package views

import kotlinx.coroutines.flow.Flow

/** A view part whose [updates] a collector follows. */
interface UpdateSource {
    val updates: Flow<Any?>
}

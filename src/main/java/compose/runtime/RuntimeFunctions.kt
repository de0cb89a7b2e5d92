package compose.runtime

import androidx.compose.runtime.ParcelableSnapshotMutableState

object RuntimeFunctions {
    /** A mutable state holding [value], writes compared by [policy]. */
    @JvmStatic
    fun <T> stateOf(value: T, policy: BringToFrontLambda): ParcelableSnapshotMutableState<T> =
        ParcelableSnapshotMutableState(value, policy)
}

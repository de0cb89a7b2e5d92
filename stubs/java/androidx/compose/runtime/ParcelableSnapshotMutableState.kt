package androidx.compose.runtime

import compose.runtime.BringToFrontLambda

/**
 * Stand-in for Compose runtime's ParcelableSnapshotMutableState (the served runtime needs the
 * Compose compiler plugin, which this build doesn't run): a plain holder of a value and its
 * mutation policy; a write the policy finds equivalent keeps the held value.
 */
class ParcelableSnapshotMutableState<T>(value: T, @JvmField val policy: BringToFrontLambda) {
    var value: T = value
        set(newValue) {
            if (!policy.equivalent(field, newValue)) field = newValue
        }
}

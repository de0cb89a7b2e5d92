package storage

import compose.runtime.RecomposerState

/** The scope a store's initializers run in (its data migrations). */
interface InitScope

/** A store's current data, handed to an update's transform. */
class PendingUpdate(@JvmField val value: Any?)

/** The scope of one write to the store's storage. */
interface WriteScope {
    suspend fun writeData(value: Any?)
}

/** One write of [value]; [write] hands it to the storage's write scope. */
class StoreWriter(@JvmField val value: Any?) {
    companion object {
        suspend fun write(writer: StoreWriter, scope: WriteScope) {
            scope.writeData(writer.value)
        }
    }
}

/**
 * Predicates of `first { }` waits, built as (arity, completion, role): role 13 is a recomposer
 * that has shut down, role 8 a value that is set.
 */
class SuspendPredicate(@JvmField val arity: Int, completion: Any?, @JvmField val role: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean =
        if (role == 13) value == RecomposerState.ShutDown else value != null
}

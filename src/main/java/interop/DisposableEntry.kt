package interop

/** A disposable handle over [entry]; [kind] 0: a saveable-registry entry, unregistered on dispose. */
class DisposableEntry(@JvmField val entry: Any?, @JvmField val kind: Int) {
    fun dispose() {
        (entry as? saving.SaveableRegistry.Entry)?.unregister()
    }
}

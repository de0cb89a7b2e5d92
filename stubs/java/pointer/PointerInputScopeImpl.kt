package pointer

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose pointer input scope. */
open class PointerInputScopeImpl : PointerInputScope {
    val eventScope = PointerEventScopeImpl()

    suspend fun <R> awaitPointerEventScope(block: suspend PointerEventScope.() -> R): R = eventScope.block()
}

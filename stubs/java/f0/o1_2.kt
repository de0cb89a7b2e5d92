package f0

import kotlinx.coroutines.CoroutineScope

/** Stand-in for an obfuscated suspend action of the shrunk build (package f0): run with a scope and its middleware. */
fun interface o1_2 {
    suspend fun invoke(scope: CoroutineScope, middleware: z0_2): Any?
}

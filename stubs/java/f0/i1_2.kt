package f0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Stand-in for an obfuscated scope of the shrunk build (package f0): a coroutine scope that carries its middleware. */
class i1_2(@JvmField val middleware: b1_2, override val coroutineContext: CoroutineContext) : CoroutineScope

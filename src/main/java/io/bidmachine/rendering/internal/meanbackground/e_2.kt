package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.CoroutineContext

/**
 * A merged class of the shrunk build. As the content-bounds finder: [a] sets the smallest bounds
 * kept, [d] runs the edge searches. As a part of the asset-pack graph built from four others: it
 * keeps them in [parts]; nothing in the asset-pack client asks for its value.
 */
class e_2 private constructor(
    @JvmField val a: a_2?, @JvmField val d: CoroutineContext?, @JvmField val parts: Array<Any?>,
) : javax.inject.Provider<Any?> {
    constructor(a: a_2, d: CoroutineContext) : this(a, d, emptyArray())

    constructor(a: Any?, b: Any?, c: Any?, d: Any?) : this(null, null, arrayOf(a, b, c, d))

    override fun get(): Any? = null
}

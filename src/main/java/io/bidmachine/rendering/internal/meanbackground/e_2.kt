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

    /** As the sessions lifecycle client: messages kept until a service is bound. */
    @JvmField val queued = java.util.ArrayList<android.os.Message>()

    /** Keeps a message that couldn't be sent. */
    fun h(message: android.os.Message) {
        queued.add(message)
    }

    companion object {
        /** The latest message of a kind among [messages], as a copy; null when there is none. */
        @JvmStatic
        fun g(client: e_2, messages: List<*>, what: Int): android.os.Message? =
            messages.filterIsInstance<android.os.Message>().filter { it.what == what }.maxByOrNull { it.getWhen() }
                ?.let { android.os.Message.obtain(it) }


        /** The mean colour of the whole bitmap, worked out by [processor]. */
        @JvmStatic
        suspend fun c(processor: MeanBackgroundRenderer, bitmap: android.graphics.Bitmap): Int =
            processor.render(BackgroundSource(bitmap), android.graphics.Rect(0, 0, bitmap.width, bitmap.height), true)
    }
}

package io.bidmachine.nativead.tasks

/** A native ad's media download task: [g] is its owner (the task registry, or the listener i). */
class d_2(@JvmField val g: Any?) {
    /** A video file download (context, cache, policy, url) told to [listener]: no downloader in this build, so it fails. */
    constructor(context: Any?, cache: Any?, policy: Any?, url: String, listener: Any?) : this(listener)

    fun a(completion: kotlin.coroutines.Continuation<*>): Any? = xh.q_2(Exception("No download in this build"))
}

/**
 * A native ad's task that reports itself done to its listener [c]; as a video task: its context [g],
 * VAST markup [d] and its download parts ([a_5], [b], [e]).
 */
class h_2(@JvmField val c: Listener) {
    constructor() : this(Listener { })

    @JvmField var g = java.lang.ref.WeakReference<Any?>(null)
    @JvmField var d: Any? = null
    @JvmField var a_5: Any? = null
    @JvmField var b: Any? = null
    @JvmField var e: Any? = null

    fun interface Listener {
        fun b(task: h_2)
    }
}

/** Told when a download task ends ([d]), and of the downloaded file's uri ([e]). */
fun interface i {
    fun d(task: d_2)

    fun e(task: d_2, uri: android.net.Uri) {}
}

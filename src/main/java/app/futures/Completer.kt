package app.futures

import com.google.common.util.concurrent.SettableFuture

/** Completes a future once; drops its parts once done. */
class Completer {
    class Slot(@JvmField val delegate: SettableFuture<Any?>)

    @JvmField var attemptedSetting = false
    @JvmField var tag: Any? = null
    @JvmField var future: Slot? = null
    @JvmField var cancellationFuture: Any? = null
}

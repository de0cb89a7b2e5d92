package io.bidmachine.util.download

import ads.tracking.PayloadEventBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The media downloader's lazy parts (downloader [a]): kind 1 its scope (a supervisor job on the
 * downloader's dispatcher), kind 0 its running downloads by file name.
 */
class k_2(private val a: PayloadEventBuilder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 1) CoroutineScope(SupervisorJob() + (a.code as io.bidmachine.util.n_2).a())
        else java.util.concurrent.ConcurrentHashMap<String, Any?>()
}

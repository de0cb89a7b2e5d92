package com.moloco.sdk.internal.error.crash.anr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Lazy initializer of the ANR side; role 2 makes the scope ANR scans run in. */
class AnrInitializer(private val role: Int) : () -> Any? {
    override fun invoke(): Any? = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

package com.moloco.sdk.internal.error.crash.anr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Lazy initializer of the ANR side; role 2 makes the scope ANR scans run in, role 28 the service locator's renderer host. */
class AnrInitializer(private val role: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (role == 28) com.moloco.sdk.service_locator.ServiceLocator.createAdRenderer()
        else CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

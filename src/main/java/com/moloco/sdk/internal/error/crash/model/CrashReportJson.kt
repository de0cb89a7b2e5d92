package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.json.Json

/** The JSON format crash reports are stored and sent in. */
object CrashReportJson {
    @JvmField
    val json = Json { encodeDefaults = true; explicitNulls = false }
}

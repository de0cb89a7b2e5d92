package com.moloco.sdk.internal.error.crash.data.network

/** Where crash reports are posted. */
class CrashReportingEndpoint(@JvmField val url: String)

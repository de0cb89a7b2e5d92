package com.moloco.sdk.internal.error.crash.anr

/** One process exit record: its reason, time, importance, description and trace source. */
data class h_2(val reason: Int, val timestamp: Long, val importance: Int, val description: String?, val trace: Any?)

/*
 * The outcome for unusable input, carrying a reason; evaluate reports "malformed".
 */
package com.moloco.sdk.internal.gpp

internal data class Malformed(val reason: String)

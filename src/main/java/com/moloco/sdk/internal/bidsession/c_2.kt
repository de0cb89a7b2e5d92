package com.moloco.sdk.internal.bidsession

import kotlinx.serialization.Serializable

/** The bid session kept across launches: the app key and the session number it was opened in. */
@Serializable
data class c_2(val appKey: String, val session: Int)

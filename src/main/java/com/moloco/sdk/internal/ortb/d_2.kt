package com.moloco.sdk.internal.ortb

import kotlinx.serialization.json.Json

/** The bid response parser: its JSON settings [a]. */
class d_2(@JvmField val a: Json)

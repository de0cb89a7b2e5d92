package com.moloco.sdk.internal.ilrd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One ad network's impression-level revenue data source as the ILRD service subscribes to it:
 * its name ([a]), its availability ([state]: r_2 failed, t_2 available, s_2 not present), the
 * subscription ([b]) and the impressions it reports ([c]).
 */
abstract class p_2 {
    abstract val state: StateFlow<Any?>

    abstract fun a(): String

    abstract fun b(): Result<Unit>

    abstract fun c(): Flow<Any?>
}

/** The network's ILRD source failed, with its reason [a]. */
class r_2(@JvmField val a: Any?)

/** The network's SDK is not present. */
object s_2

/** The network's ILRD source is available. */
object t_2

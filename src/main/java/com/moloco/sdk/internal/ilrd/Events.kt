package com.moloco.sdk.internal.ilrd

import kotlinx.serialization.Serializable

/** An impression's revenue data from one provider: ad unit [a], revenue [b] in USD. */
class n_2(@JvmField val a: String, @JvmField val b: Double)

/** An impression's revenue data from the other provider: ad unit [a], revenue [b] in USD. */
class m_2(@JvmField val a: String, @JvmField val b: Double)

/** The stored ILRD session: its [name], [session] start, event count [f] and revenue total [d]. */
@Serializable
data class h_2(val name: String, val session: Long, val f: Int, val d: Double)

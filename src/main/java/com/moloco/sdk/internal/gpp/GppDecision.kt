/*
 * Evaluation result: a nullable do-not-sell flag, a blocksIlrd flag and a reason label.
 */
package com.moloco.sdk.internal.gpp

data class GppDecision(
    val doNotSell: Boolean?,
    val blocksIlrd: Boolean,
    val result: String,
)

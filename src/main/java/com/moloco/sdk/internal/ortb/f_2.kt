package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.BidResponse

/** Hands a parsed bid response on as the SDK keeps it. */
object f_2 {
    @JvmStatic
    fun a(response: BidResponse): BidResponse = response
}

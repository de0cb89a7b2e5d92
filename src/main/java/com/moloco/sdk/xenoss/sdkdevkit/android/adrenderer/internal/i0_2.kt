package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n_2

/** An aggregated banner: its creative kind (set once known) and log tag [q]. */
class i0_2 {
    @JvmField var creativeType: n_2? = null
    @JvmField val q = "AggregatedBanner"
}

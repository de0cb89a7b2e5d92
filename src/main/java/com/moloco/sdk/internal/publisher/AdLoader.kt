package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.AdFormatType

/** The publisher-side loader of one ad: its format and the lazily read parts of its bid. */
class AdLoader(
    @JvmField val formatType: AdFormatType,
    @JvmField val bidExt: () -> Any?,
    @JvmField val nurlTracker: () -> Any?,
    @JvmField val creativeType: () -> Any?,
    @JvmField val metricsKey: () -> Any?,
)

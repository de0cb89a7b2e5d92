/*
 * Contract for a callable that produces the AndroidPlatformInfo capabilities message.
 */
package com.unity3d.ads.core.domain.capability

import ad.diagnostics.AndroidPlatformInfo

internal interface GatherQuickCapabilities {
    operator fun invoke(): AndroidPlatformInfo
}

/*
 * A no-argument function that calls LevelPlayImpressionSubscriber.unsubscribe each time it runs.
 */
package com.vungle.ads.internal.ilrd

import com.vungle.ads.internal.ilrd.provider.LevelPlayImpressionSubscriber

internal object StopLevelPlaySubscriber : () -> Unit {
    override fun invoke() = LevelPlayImpressionSubscriber.unsubscribe()
}

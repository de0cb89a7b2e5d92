/*
 * A no-argument function that calls LevelPlayImpressionSubscriber.subscribe each time it runs.
 */
package com.vungle.ads.internal.ilrd

import com.vungle.ads.internal.ilrd.provider.LevelPlayImpressionSubscriber

internal object StartLevelPlaySubscriber : () -> Unit {
    override fun invoke() = LevelPlayImpressionSubscriber.subscribe()
}

/*
 * A no-argument Boolean function that reports whether all three listed LevelPlay classes are
 * present, using MediationRevenueSubscriber.areClassesPresent.
 */
package com.vungle.ads.internal.ilrd

internal object LevelPlayClassListProvider : () -> Boolean {
    override fun invoke(): Boolean =
        MediationRevenueSubscriber.areClassesPresent(
            "com.unity3d.mediation.LevelPlay",
            "com.unity3d.mediation.impression.LevelPlayImpressionData",
            "com.unity3d.mediation.impression.LevelPlayImpressionDataListener"
        )
}

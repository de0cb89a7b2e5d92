/*
 * A no-argument Boolean function that reports whether all four listed AppLovin classes are
 * present, by handing their names to MediationRevenueSubscriber.areClassesPresent.
 */
package com.vungle.ads.internal.ilrd

internal object AppLovinClassListProvider : () -> Boolean {
    override fun invoke(): Boolean =
        MediationRevenueSubscriber.areClassesPresent(
            "com.applovin.sdk.AppLovinSdk",
            "com.applovin.communicator.AppLovinCommunicator",
            "com.applovin.communicator.AppLovinCommunicatorMessage",
            "com.applovin.communicator.AppLovinCommunicatorSubscriber"
        )
}

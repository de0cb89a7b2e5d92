/*
 * Reports which optional libraries are on the classpath by testing each class name in a fixed
 * table and returning the capability token paired with every name that resolves. The presence
 * check is a constructor parameter defaulting to isClassResolvable, so a fake can stand in for
 * real class loading. Results follow table order, and every call reruns the check once per row.
 */
package com.unity3d.ads.core.domain.capability

import ad.diagnostics.CapabilityType

internal class ClassPresenceCapabilitiesChecker(
    private val isClassPresent: (String) -> Boolean = ::isClassResolvable,
) : CapabilitiesChecker {

    companion object {
        // Single source of truth: one capability token listed next to the class it
        // detects. Adding a probe = adding one row.
        val PROBES: List<Pair<CapabilityType, String>> = listOf(
            CapabilityType.CAPABILITY_CRONET to "org.chromium.net.CronetEngine",
            CapabilityType.CAPABILITY_CRONET_FALLBACK_PROVIDER to "org.chromium.net.impl.JavaCronetProvider",
            CapabilityType.CAPABILITY_OKHTTP3 to "okhttp3.OkHttpClient",
            CapabilityType.CAPABILITY_PLAY_SERVICES_BASE to "com.google.android.gms.common.GoogleApiAvailability",
            CapabilityType.CAPABILITY_OMID to "com.iab.omid.library.unity3d.Omid",
            CapabilityType.CAPABILITY_INSTALL_REFERRER to "com.android.installreferrer.api.InstallReferrerClient",
            CapabilityType.CAPABILITY_APP_SET_ID to "com.google.android.gms.appset.AppSet",
            CapabilityType.CAPABILITY_FIREBASE_INSTALLATIONS to
                "com.google.firebase.installations.FirebaseInstallations",
            // Billing library and the optional ironSource Ad Quality module. Detection only.
            CapabilityType.CAPABILITY_BILLING_CLIENT to "com.android.billingclient.api.BillingClient",
            CapabilityType.CAPABILITY_AD_QUALITY to "com.ironsource.adqualitysdk.sdk.IronSourceAdQuality",
        )
    }

    /**
     * A fake check that returns true only for "okhttp3.OkHttpClient" yields [CAPABILITY_OKHTTP3];
     * if nothing resolves, the list is empty.
     */
    override operator fun invoke(): List<CapabilityType> = PROBES
        .filter { (_, className) -> isClassPresent(className) }
        .map { (capability, _) -> capability }
}

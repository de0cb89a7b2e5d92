package com.unity3d.ads.core.domain.capability

import android.content.ComponentName
import com.unity3d.services.core.properties.ApplicationContextProvider
import ad.diagnostics.CapabilityType

/**
 * Reports the androidx.work / androidx.startup integration bits the diagnostics
 * payload wants to know about.
 *
 * Presence is probed by class name, so no WorkManager classes are referenced directly.
 */
internal class WorkManagerCapabilitiesChecker(
    private val contextProvider: ApplicationContextProvider,
    private val isClassPresent: (String) -> Boolean = ::isClassResolvable,
) : CapabilitiesChecker {

    /**
     * The three checks are independent. Results come back in this fixed order, and each one is
     * added at most once.
     */
    override operator fun invoke(): List<CapabilityType> = buildList {
        if (isClassPresent(WORK_MANAGER)) {
            add(CapabilityType.CAPABILITY_WORK_MANAGER)
        }
        if (isClassPresent(WORK_DATABASE_IMPL)) {
            add(CapabilityType.CAPABILITY_WORK_MANAGER_DATABASE_IMPL)
        }
        if (isStartupProviderRegistered()) {
            add(CapabilityType.CAPABILITY_ANDROIDX_STARTUP_PROVIDER)
        }
    }

    private fun isStartupProviderRegistered(): Boolean {
        // With no application context, the provider is reported as absent instead of the check
        // failing.
        val context = contextProvider.applicationContext ?: return false
        // getProviderInfo throws when the provider is not declared for this package.
        return runCatching {
            // Only a provider declared under this app's own package name counts. Any exception
            // from the lookup means absent.
            context.packageManager.getProviderInfo(
                ComponentName(context.packageName, STARTUP_PROVIDER_CLASS),
                NO_MATCH_FLAGS,
            )
        }.isSuccess
    }

    companion object {
        const val WORK_MANAGER = "androidx.work.WorkManager"
        const val WORK_DATABASE_IMPL = "androidx.work.impl.WorkDatabase_Impl"
        const val STARTUP_PROVIDER_CLASS = "androidx.startup.InitializationProvider"

        /** No flags; presence of the component record alone is the whole signal we care about. */
        private const val NO_MATCH_FLAGS = 0
    }
}

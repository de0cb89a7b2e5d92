/*
 * Decides whether the SDK should avoid WorkManager by checking, once per instance, whether its
 * classes link, whether the worker and input-merger constructors it builds reflectively exist, and
 * whether WorkManager can be initialized, then reports the first problem found as a diagnostic
 * event. isEnabled gates the check on the runtime feature flag and an available application
 * context, caches the result under a lock, and reports it. reportEnqueueFailure feeds enqueue-time
 * failures into the same report path. Both paths share the reported flag, so at most one event is
 * sent per instance, whichever reason comes first.
 */
package com.unity3d.ads.core.domain.work

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.OverwritingInputMerger
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Detects conditions where WorkManager cannot be safely used in the current process.
 * - [isEnabled] returns true only when the runtime flag is on and a detected failure is found.
 * - [reportEnqueueFailure] reports a failure to enqueue a WorkManager job.
 */
internal class WorkManagerFallback(
    private val contextProvider: ApplicationContextProvider,
    private val sessionRepository: SessionRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val findStrippedConstructor: () -> String? =
        { findStrippedConstructor(reflectedConstructors()) },
    private val canGetWorkManager: (Context) -> Boolean =
        { context -> runCatching { WorkManager.getInstance(context) }.isSuccess },
) {
    // Set by the first report call to win compareAndSet; later reports from either path are
    // dropped.
    private val reported = AtomicBoolean(false)
    @Volatile
    private var failureChecked = false
    // Written before failureChecked is set, so a thread that reads the volatile flag as true also
    // sees this value; null after a check means no failure was found.
    private var detectedFailure: Pair<String, String?>? = null
    private val failureCheckLock = Any()

    fun isFlagOn(): Boolean {
        return sessionRepository.featureFlags.isWorkManagerFallbackEnabled()
    }

    /**
     * Call this when WorkManager jobs fail to enqueue. Only the first report is sent.
     */
    fun reportEnqueueFailure(throwable: Throwable) {
        report(REASON_ENQUEUE_FAILED, describe(throwable))
    }

    fun isEnabled(): Boolean {
        val context = contextProvider.applicationContext
        // The flag is read on every call, but detection runs at most once; with no context yet
        // nothing is cached, so a later call can still run the check.
        val failure = if (isFlagOn() && context != null) detectFailure(context) else null

        if (failure != null) {
            // Reporting on every positive call is harmless because report sends only once.
            report(failure.first, failure.second)
        }

        return failure != null
    }

    private fun detectFailure(context: Context): Pair<String, String?>? {
        if (failureChecked) {
            return detectedFailure
        }

        // The second test inside the lock stops two threads that both passed the unlocked test
        // from running the check twice.
        synchronized(failureCheckLock) {
            if (failureChecked) {
                return detectedFailure
            }

            detectedFailure = findFailure(context)
            failureChecked = true
            return detectedFailure
        }
    }

    private fun findFailure(context: Context): Pair<String, String?>? {
        return try {
            findConfigurationFailure(context)
        } catch (e: LinkageError) {
            // A missing or incompatible WorkManager class surfaces as a LinkageError, such as
            // NoClassDefFoundError, when a check first touches it.
            REASON_WORKMANAGER_MISSING to describe(e)
        }
    }

    private fun findConfigurationFailure(context: Context): Pair<String, String?>? {
        // Checked first: if any required constructor is gone, the initializer checks are skipped.
        findStrippedConstructor()?.let {
            return REASON_CONSTRUCTOR_STRIPPED to it
        }

        // A missing provider or any other lookup error is kept in the Result, so
        // describeInitializerProblem can tell them apart.
        val startupMetaData = runCatching { readStartupMetaData(context) }
        val hasInitializer =
            startupMetaData
                .getOrNull()
                ?.getString(INITIALIZER_META_DATA) == STARTUP_META_DATA_VALUE
        // Short-circuit order means WorkManager.getInstance is only attempted when neither the
        // manifest initializer nor a Configuration.Provider application shows that WorkManager can
        // start.
        val canGetWorkManager =
            hasInitializer ||
                (context.applicationContext is Configuration.Provider) ||
                this.canGetWorkManager(context)

        return if (canGetWorkManager) {
            null
        } else {
            REASON_INITIALIZER_MISSING to describeInitializerProblem(startupMetaData)
        }
    }

    private fun readStartupMetaData(context: Context): Bundle? {
        return context.packageManager.getProviderInfo(
            ComponentName(context.packageName, STARTUP_PROVIDER),
            PackageManager.GET_META_DATA,
        ).metaData
    }

    // Only called when WorkManager could not be obtained, so an initializer entry found here never
    // has the startup value.
    private fun describeInitializerProblem(startupMetaData: Result<Bundle?>): String? {
        val exception = startupMetaData.exceptionOrNull()
        if (exception != null) {
            // A lookup error other than a missing provider yields null, and the event then carries
            // no reason_debug.
            return if (exception is PackageManager.NameNotFoundException) {
                DEBUG_PROVIDER_MISSING
            } else {
                null
            }
        }

        val metaData = startupMetaData.getOrNull()
        val initializer = metaData?.getString(INITIALIZER_META_DATA)
        if (initializer != null) {
            return DEBUG_INITIALIZER_VALUE + initializer
        }

        // Lists the other startup initializers still declared; for keys b.Init and a.Init with the
        // startup value, the result is initializer_removed:a.Init,b.Init.
        val startupEntries = metaData
            ?.keySet()
            .orEmpty()
            .filter { metaData?.getString(it) == STARTUP_META_DATA_VALUE }
            .sorted()

        return if (startupEntries.isNotEmpty()) {
            "$DEBUG_INITIALIZER_REMOVED:${startupEntries.joinToString(separator = ",")}"
        } else {
            DEBUG_INITIALIZER_REMOVED
        }
    }

    private fun report(reason: String, reasonDebug: String?) {
        // Atomic, so concurrent callers cannot both send.
        if (!reported.compareAndSet(false, true)) return

        sendDiagnosticEvent.invoke(
            "native_workmanager_fallback",
            null,
            buildMap<String, String> {
                put("reason", reason)
                reasonDebug?.let { put("reason_debug", it) }
                put("game_id", sessionRepository.gameId.orEmpty())
            },
        )
    }

    private fun describe(throwable: Throwable): String {
        // An IllegalStateException with message boom gives java.lang.IllegalStateException: boom;
        // with no message, only the class name remains.
        return listOfNotNull(throwable.javaClass.name, throwable.message).joinToString(": ")
    }

    companion object {
        /** Whether WorkManager can be had for the context (the default of canGetWorkManager). */
        @JvmStatic
        fun a(context: Context): Boolean = runCatching { WorkManager.getInstance(context) }.isSuccess

        internal const val REASON_WORKMANAGER_MISSING = "workmanager_missing"
        internal const val REASON_CONSTRUCTOR_STRIPPED = "constructor_stripped"
        internal const val REASON_ENQUEUE_FAILED = "enqueue_failed"
        internal const val REASON_INITIALIZER_MISSING = "initializer_missing"
        private const val DEBUG_PROVIDER_MISSING = "provider_missing"
        private const val DEBUG_INITIALIZER_REMOVED = "initializer_removed"
        private const val DEBUG_INITIALIZER_VALUE = "initializer_value:"
        private const val INITIALIZER_META_DATA = "androidx.work.WorkManagerInitializer"
        private const val STARTUP_META_DATA_VALUE = "androidx.startup"
        private const val STARTUP_PROVIDER = "androidx.startup.InitializationProvider"

        internal fun findStrippedConstructor(
            constructors: List<Pair<Class<*>, Array<Class<*>>>> = reflectedConstructors(),
        ): String? {
            for ((workerClass, parameterTypes) in constructors) {
                // getDeclaredConstructor throws when no constructor has exactly these parameter
                // types, so a failure marks the class.
                val hasConstructor = runCatching { workerClass.getDeclaredConstructor(*parameterTypes) }.isSuccess
                if (!hasConstructor) {
                    // Returns the first failing class in list order; an empty list gives null.
                    return workerClass.name
                }
            }

            return null
        }

        /**
         * WorkManager builds input mergers through a no-arg constructor and workers through a
         * Context and WorkerParameters constructor by reflection, so these signatures must exist.
         */
        private fun reflectedConstructors(): List<Pair<Class<*>, Array<Class<*>>>> {
            return listOf(
                OverwritingInputMerger::class.java to emptyArray<Class<*>>(),
                OperativeEventJob::class.java to arrayOf<Class<*>>(Context::class.java, WorkerParameters::class.java),
                DiagnosticEventJob::class.java to arrayOf<Class<*>>(Context::class.java, WorkerParameters::class.java),
            )
        }
    }
}

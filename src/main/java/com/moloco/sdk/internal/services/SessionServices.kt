package com.moloco.sdk.internal.services

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.moloco.sdk.SdkEventPayload
import com.moloco.sdk.internal.services.analytics.AnalyticsDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Counts the app's sessions (a session starts at each return to the foreground). */
class SessionCounterStorage(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("moloco_sessions", Context.MODE_PRIVATE)

    fun sessionCount(): Int = prefs.getInt("session_count", 0)

    fun startSession(): Int = (sessionCount() + 1).also { prefs.edit().putInt("session_count", it).apply() }
}

/** The current session: its id and number. */
class SessionService(private val storage: SessionCounterStorage) {
    @Volatile var sessionId: String = java.util.UUID.randomUUID().toString()
        private set

    fun sessionNumber(): Int = storage.sessionCount()

    fun newSession() {
        sessionId = java.util.UUID.randomUUID().toString()
    }
}

/** The SDK's settings given at init (the app key, whether it runs under mediation). */
class SdkSettingsService {
    @Volatile var appKey: String? = null
    @Volatile var mediator: String? = null
}

/**
 * Hears the app go to the background and come back; only a return after a background counts: it
 * starts a new session and sends an "app_foreground" event with the session number.
 */
class SingleObserverBackgroundThenForegroundAnalyticsListener(
    private val dependencies: AnalyticsDependencies,
    private val sessions: SessionCounterStorage,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile private var backgroundAt = 0L

    fun onBackground() {
        backgroundAt = System.currentTimeMillis()
    }

    fun onForeground() {
        val since = backgroundAt
        if (since == 0L) return
        backgroundAt = 0L
        val session = sessions.startSession()
        val now = System.currentTimeMillis()
        scope.launch {
            dependencies.eventRecorder.sendEventBatch(now, "analytics",
                SdkEventPayload("app_foreground", now, mapOf("session" to session.toString(), "background_ms" to (now - since).toString())))
        }
    }
}

/** Tells the listener when the observed (app process) lifecycle stops and starts. */
class AnalyticsLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val listener: SingleObserverBackgroundThenForegroundAnalyticsListener,
) : LifecycleEventObserver {
    fun observe() = lifecycle.addObserver(this)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> listener.onBackground()
            Lifecycle.Event.ON_START -> listener.onForeground()
            else -> {}
        }
    }
}

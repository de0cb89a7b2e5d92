/*
 * Builds the DisplayRecovererFactory used for each show, passing shared repositories into every
 * DisplayRecoverer and starting it in the caller's scope.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider

/**
 * Each call returns null when the advanceDisplayMetricsEnabled feature flag is off or no
 * application context is available; the flag is read on every call, not once at construction.
 */
fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    contextProvider: ApplicationContextProvider,
    orientationRepository: OrientationRepository,
): DisplayRecovererFactory = DisplayRecovererFactory { opportunityId, adObject, showOptions, scope ->
    if (!sessionRepository.featureFlags.advanceDisplayMetricsEnabled) return@DisplayRecovererFactory null

    val context = contextProvider.applicationContext ?: return@DisplayRecovererFactory null
    // start(scope) is called before the recoverer is returned, so callers receive an instance that
    // has already been started.
    DisplayRecoverer(
        opportunityId = opportunityId,
        adObject = adObject,
        sessionRepository = sessionRepository,
        focusRepository = focusRepository,
        sendDiagnosticEvent = sendDiagnosticEvent,
        context = context,
        orientationRepository = orientationRepository,
        showOptions = showOptions,
    ).also { it.start(scope) }
}

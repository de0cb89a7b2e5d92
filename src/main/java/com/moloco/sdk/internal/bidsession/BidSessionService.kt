package com.moloco.sdk.internal.bidsession

import com.moloco.sdk.internal.services.SdkSettingsService
import com.moloco.sdk.internal.services.SessionCounterStorage

/** The bid session a bid request carries: the app key and the session number. */
class BidSessionService(private val settings: SdkSettingsService, private val sessions: SessionCounterStorage) {
    fun bidSession(): Map<String, String> = mapOf("app_key" to (settings.appKey ?: ""), "session" to sessions.sessionCount().toString())
}

package com.moloco.sdk.internal.services.usertracker

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Follows the app user across sessions: a stable user id and the number of sessions seen. */
class UserTracker(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("moloco_user_tracker", Context.MODE_PRIVATE)

    /** Counts this session; returns the user id and the session count. */
    suspend fun trackUser(): Pair<String, Int> = withContext(Dispatchers.IO) {
        val id = prefs.getString("user_id", null) ?: java.util.UUID.randomUUID().toString()
        val sessions = prefs.getInt("sessions", 0) + 1
        prefs.edit().putString("user_id", id).putInt("sessions", sessions).apply()
        id to sessions
    }
}

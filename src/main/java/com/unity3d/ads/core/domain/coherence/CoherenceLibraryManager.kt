package com.unity3d.ads.core.domain.coherence

import com.google.android.gms.internal.ads.w10
import com.unity3d.coherence.CoherenceSession
import com.unity3d.services.core.properties.ApplicationContextProvider

/** Reaches the coherence library's session; null when it can't start or has nothing to give. */
class CoherenceLibraryManager(private val contextProvider: ApplicationContextProvider) {

    /** The common attributes of a request kind (0: initialization, 1: other requests), or null. */
    fun getCommonAttributes(kind: Int): ByteArray? {
        val session = session() ?: return null
        return session.attributesProvider.commonAttributes(w10(kind))
    }

    /** The one session, made on first use; a failed native init leaves none (tried again later). */
    private fun session(): CoherenceSession? {
        CoherenceSession.instance?.let { return it }
        val context = contextProvider.applicationContext ?: return null
        return synchronized(this) {
            CoherenceSession.instance ?: runCatching { CoherenceSession(context) }.getOrNull()
                ?.also { CoherenceSession.instance = it }
        }
    }
}

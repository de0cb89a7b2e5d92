/*
 * Returns the common attributes bytes from the coherence library only when the native
 * configuration's commonAttributesEnabled feature flag is set, and null otherwise. Initialization
 * requests pass 0 and all other requests pass 1, and a null result from the library stays null.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.toByteString
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager

internal class AndroidGetUniversalRequestCommonAttributes(
    private val sessionRepository: SessionRepository,
    private val coherenceLibraryManager: CoherenceLibraryManager
): GetUniversalRequestCommonAttributes {
    override fun invoke(isInitializationRequest: Boolean): ByteString? {
        if (sessionRepository.getNativeConfiguration().getFeatureFlags().getCommonAttributesEnabled()) {
            return coherenceLibraryManager.getCommonAttributes(if (isInitializationRequest) 0 else 1)?.toByteString()
        } else {
            return null
        }
    }
}

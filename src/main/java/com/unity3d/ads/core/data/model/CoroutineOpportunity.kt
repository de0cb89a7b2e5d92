package com.unity3d.ads.core.data.model

import com.google.protobuf.ByteString
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Names the ad opportunity a coroutine works for, in its context. */
class CoroutineOpportunity(val opportunityId: ByteString) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CoroutineOpportunity>
}

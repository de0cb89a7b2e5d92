package com.unity3d.ads.core.domain.events

import com.google.protobuf.ByteString
import diagnostics.AdFormat
import diagnostics.OperativeEventType

/** Sends an operative event of [type] for an opportunity to the ad services. */
interface GetOperativeEventApi {
    suspend operator fun invoke(
        type: OperativeEventType,
        opportunityId: ByteString,
        trackingToken: ByteString,
        eventPayload: ByteString,
        playerServerId: String?,
        adFormat: AdFormat?,
    )
}

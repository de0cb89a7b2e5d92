package com.moloco.sdk.internal.bidresponsecapture

import kotlinx.serialization.Serializable

/** Request body for uploading a raw bid-response payload with its error code and publisher id. */
@Serializable
internal data class UploadBidResponseRequest(
    val rawBidResponse: String,
    val errorCode: Int,
    val publisherId: String? = null,
)

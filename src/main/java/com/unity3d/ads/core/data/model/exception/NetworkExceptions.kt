package com.unity3d.ads.core.data.model.exception

/** A request to the ad services failed at the network level. */
open class UnityAdsNetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The ad gateway answered with an error. */
class GatewayException(message: String? = null, cause: Throwable? = null) : UnityAdsNetworkException(message, cause)

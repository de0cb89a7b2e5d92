package com.unity3d.ads.core.domain.events

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AssetCacheTracker
import com.unity3d.ads.core.data.model.LoadResult
import com.unity3d.ads.core.data.model.exception.GatewayException
import com.unity3d.ads.core.data.model.exception.UnityAdsNetworkException
import com.unity3d.ads.core.domain.LoadContext
import com.unity3d.ads.core.extensions.elapsedMillis
import com.unity3d.ads.core.log.Logger
import diagnostics.AdFormat
import ad.diagnostics.CacheLoadEvent
import diagnostics.OperativeEventErrorType
import diagnostics.OperativeEventType
import ad.diagnostics.SdkInfoHolder
import java.util.concurrent.CancellationException

/**
 * Routes a unified [LoadResult.Failure] to the `load_error` operative-event stream
 * with the per-cause `OperativeEventErrorType`.
 */
class SendLoadErrorEvent(
    private val getOperativeEventApi: GetOperativeEventApi,
    private val logger: Logger,
) {

    /**
     * Sends the `load_error` operative event. Returns silently (no send) when
     * [failure] maps to no errorType.
     *
     * Suspending — call from a coroutine scope.
     *
     * @param failure unified [LoadResult.Failure].
     * @param opportunityId diagnostics opportunity id of the load attempt.
     * @param loadContext when non-null it provides the tracking token, player server id,
     *   load start time and asset-cache metrics.
     * @param isBanner true when the failed unit is a banner. Sets the BANNER
     *   [AdFormat] discriminator on the operative-event request.
     */
    suspend operator fun invoke(
        failure: LoadResult.Failure,
        opportunityId: ByteString,
        loadContext: LoadContext?,
        isBanner: Boolean,
    ) {
        // Failures with no mapped errorType are dropped here, before any request is built.
        val errorType = errorTypeFor(failure) ?: return
        // Without a loadContext, the tracking token is empty, playerServerId is null, and the load
        // time and cache metrics are left unset.
        val adObject: AdObject? = loadContext?.adObject
        try {
            getOperativeEventApi(
                type = OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR,
                opportunityId = opportunityId,
                trackingToken = adObject?.trackingToken ?: ByteString.EMPTY,
                eventPayload = CacheLoadEvent.newBuilder().also { builder ->
                    val sdk = SdkInfoHolder(builder)
                    builder.setErrorType(errorType)
                    // When a throwable exists but has no message, the message is empty.
                    // reasonDebug and message are not consulted in that case.
                    builder.setMessage(messageFor(failure))
                    failure.errorToken?.let { builder.setErrorToken(it) }
                    // The load time is measured from startTime to the moment this event is built.
                    loadContext?.startTime?.let { builder.setLoadTimeMs(it.elapsedMillis().toLong()) }
                    // Cache metrics are added only when the ad object has a tracker and the
                    // tracker yields a snapshot.
                    adObject?.assetCacheTracker?.snapshot()?.let { setAssetCache(sdk, it) }
                }.build().toByteString(),
                playerServerId = adObject?.playerServerId,
                adFormat = if (isBanner) AdFormat.AD_FORMAT_BANNER else null,
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being logged as
            // a send failure.
            throw e
        } catch (e: Exception) {
            // Send failures never reach the caller. They are only logged.
            logger.error("Failed to send load_error operative event", e)
        }
    }

    /** Copies [snapshot]'s asset-cache metrics onto [sdk].config, skipping `null` (absent) fields. */
    private fun setAssetCache(sdk: SdkInfoHolder, snapshot: AssetCacheTracker.Snapshot) {
        // Each metric is set only when non-null, so absent values stay unset rather than becoming
        // zero.
        snapshot.cacheHit?.let { sdk.config.setCacheHit(it) }
        snapshot.cachedAssetSizeBytes?.let { sdk.config.setCachedAssetSizeBytes(it) }
        snapshot.cachingTimeMs?.let { sdk.config.setCachingTimeMs(it) }
        snapshot.mandatoryFilesRequested?.let { sdk.config.setMandatoryFilesRequested(it) }
        snapshot.mandatoryFilesCached?.let { sdk.config.setMandatoryFilesCached(it) }
    }

    /** Error description: the cause's message when there is a cause, else the debug reason or message. */
    private fun messageFor(failure: LoadResult.Failure): String =
        failure.throwable?.let { it.message ?: "" } ?: failure.reasonDebug ?: failure.message ?: ""

    companion object {
        /**
         * Maps a unified [LoadResult.Failure] to the `OperativeEventErrorType` required by
         * the `load_error` event, or `null` when no errorType applies.
         */
        fun errorTypeFor(failure: LoadResult.Failure): OperativeEventErrorType? {
            // Network failures other than gateway errors are not reported.
            if (failure.throwable is UnityAdsNetworkException &&
                failure.throwable !is GatewayException
            ) {
                // This check runs before the reason lookup. A non-gateway network exception sends
                // nothing even when the reason is "timeout".
                return null
            }
            // Reasons must match these strings exactly. Any other reason value yields null, so no
            // event is sent.
            return when (failure.reason) {
                "timeout",
                "timeout_initialization",
                -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT
                "no_webview_entry_point",
                "asset_cache",
                "invalid_url",
                "webview_assets_cache",
                -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                "invalid_admarkup" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP
                "adviewer" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER
                "gateway" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_GATEWAY
                else -> null
            }
        }
    }
}

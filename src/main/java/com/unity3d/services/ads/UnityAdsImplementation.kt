package com.unity3d.services.ads

import ad.diagnostics.ErrorCode
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.domain.AdRefresh
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.LoadAdObject
import com.unity3d.ads.core.domain.LoadContext
import com.unity3d.ads.core.extensions.toByteString
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import kotlinx.coroutines.CancellationException
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.LoadResult
import com.unity3d.ads.core.data.model.exception.GatewayException
import com.unity3d.ads.core.domain.events.SendLoadErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.time.TimeSource

/** The SDK's load entry behind the public ad classes: runs the load use case in the load scope. */
class UnityAdsImplementation private constructor() {

    fun load(placementId: String, options: UnityAdsLoadOptions, listener: InternalLoadListener) {
        val registry = ServiceProvider.getRegistry()
        val loadScope: CoroutineScope = registry.resolveService(ServiceKey("load_scope", CoroutineScope::class))
        val loadAdObject: LoadAdObject = registry.resolveService(ServiceKey(instanceClass = LoadAdObject::class))
        val configuration = requireNotNull(options.loadConfiguration) { "A load needs its configuration" }
        loadScope.launch {
            val loadContext = LoadContext(startTime = TimeSource.Monotonic.markNow())
            val adObject = try {
                loadAdObject(placementId, options.objectId.orEmpty(), configuration)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                registry.resolveService<SendLoadErrorEvent>(ServiceKey(instanceClass = SendLoadErrorEvent::class))(
                    LoadResult.Failure(if (t is GatewayException) "gateway" else null, message = t.message, throwable = t),
                    options.objectId?.let { UUID.fromString(it).toByteString() } ?: ByteString.EMPTY, loadContext, false,
                )
                listener.onAdLoadFail(
                    UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL.number, "Unity Ads SDK ad load failed: ${t.message}"),
                )
                return@launch
            }
            registry.resolveService<AdRefresh>(ServiceKey(instanceClass = AdRefresh::class)).startRequestObserver()
            listener.onAdLoaded(adObject)
        }
    }

    companion object {
        private val instance = UnityAdsImplementation()

        @JvmStatic
        fun getInstance(): UnityAdsImplementation = instance

        /** Posted when a load can't start: the listener hears that the SDK is not initialized. */
        @JvmStatic
        fun b(listener: InternalLoadListener) = listener.onAdLoadFail(
            UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number, "Unity Ads SDK is not initialized"),
        )
    }
}

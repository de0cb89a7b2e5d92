package com.unity3d.ads.core.data.model

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** A loaded (or loading) ad: its ids, tracking token, player server, asset-cache progress and the scope its work runs in, and its player. */
class AdObject(
    val opportunityId: ByteString,
    val placementId: String,
    val trackingToken: ByteString,
    var playerServerId: String? = null,
    val assetCacheTracker: AssetCacheTracker? = null,
    var adScope: CoroutineScope = CoroutineScope(SupervisorJob()),
    var adPlayer: AdPlayer? = null,
) {
    /** What the ad viewer was loaded with; needed to load it again. */
    @Volatile
    var adViewerLoadData: AdViewerLoadData? = null

    /** The ad's format. */
    var adType: AdType? = null

    /** Set once the ad's player was rebuilt after its render process died. */
    @Volatile
    var isRecovered: Boolean = false

    /** Where the ad is in its life; EXPIRED once it may no longer be shown. */
    val state = kotlinx.coroutines.flow.MutableStateFlow(AdObjectState.LOADED)

    /** What the game asked for when it showed the ad. */
    @Volatile
    var showConfiguration: com.unity3d.ads.ShowConfiguration? = null

    /** The activity the ad is shown over (weak, so the ad never keeps it alive). */
    @Volatile
    var activity: java.lang.ref.WeakReference<android.app.Activity>? = null

    /** Set once a refresh of this ad has an outcome. */
    @Volatile
    var adRefreshState: AdRefreshState? = null
}

/** Records how an ad's assets were cached; snapshot is null before anything was recorded. */
class AssetCacheTracker {
    /** Cache metrics; a null field was not measured. */
    data class Snapshot(
        val cacheHit: Boolean? = null,
        val cachedAssetSizeBytes: Long? = null,
        val cachingTimeMs: Long? = null,
        val mandatoryFilesRequested: Int? = null,
        val mandatoryFilesCached: Int? = null,
    )

    @Volatile
    private var last: Snapshot? = null

    fun record(snapshot: Snapshot) {
        last = snapshot
    }

    fun snapshot(): Snapshot? = last
}

/** Where an ad is in its life. */
enum class AdObjectState { LOADED, SHOWING, SHOWN, EXPIRED }

/** The kind of ad a load asks for. */
enum class LoadAdType { INTERSTITIAL, REWARDED, BANNER, REWARDED_OFFERS }

/** A load as the SDK keeps it: placement, ad markup, banner size, header-bidding token, the game's extras, kind. */
class LoadConfigurationInternal(
    val placementId: String,
    val adMarkup: String?,
    val bannerSize: String?,
    val headerBiddingToken: String?,
    val extras: Map<String, String>,
    val adType: LoadAdType,
)

/** A show as the SDK keeps it: the reward string and extras the game passed. */
class ShowConfigurationInternal(val customRewardString: String?, val extras: Map<String, Any>)

/** The callbacks of one show, by placement. */
interface Listeners {
    fun onStart(placementId: String)
    fun onClick(placementId: String)
    fun onComplete(placementId: String, showCompletionState: com.unity3d.ads.UnityAds.UnityAdsShowCompletionState)
    fun onRewarded(placementId: String)
    fun onLeftApplication(placementId: String)
    fun onError(placementId: String, showError: com.unity3d.ads.UnityAds.UnityAdsShowError, errorMessage: String)
}

/** An ad's format. */
enum class AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER,
}

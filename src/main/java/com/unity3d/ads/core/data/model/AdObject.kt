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
    val playerServerId: String? = null,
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

/** An ad's format. */
enum class AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER,
}

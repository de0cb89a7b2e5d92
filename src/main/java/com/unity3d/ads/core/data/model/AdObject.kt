package com.unity3d.ads.core.data.model

import com.google.protobuf.ByteString

/** A loaded (or loading) ad: its ids, tracking token, player server and asset-cache progress. */
class AdObject(
    val opportunityId: ByteString,
    val placementId: String,
    val trackingToken: ByteString,
    val playerServerId: String? = null,
    val assetCacheTracker: AssetCacheTracker? = null,
)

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

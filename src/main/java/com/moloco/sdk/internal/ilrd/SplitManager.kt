package com.moloco.sdk.internal.ilrd

import assets.AssetTracker
import com.moloco.sdk.internal.publisher.nativead.model.Asset
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Role 2: one native asset's load, told to the tracker; the result pairs the asset with its value. */
class SplitManager(
    private val asset: NativeAsset,
    private val tracker: AssetTracker,
    private val timeoutMs: Long,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val role: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (role) {
        2 -> {
            val value = (asset as? Asset)?.value
            tracker.onAssetLoaded(asset, value)
            asset to value
        }
        else -> throw IllegalStateException("role $role")
    }
}

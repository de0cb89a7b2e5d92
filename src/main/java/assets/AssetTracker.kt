package assets

import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset

/** Told of each native-ad asset once its fetch ended, with its result (null when it failed). */
fun interface AssetTracker {
    fun onAssetLoaded(asset: NativeAsset, result: Any?)
}

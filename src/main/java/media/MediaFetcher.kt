package media

import assets.AssetDownloader
import com.moloco.sdk.internal.publisher.nativead.model.Asset
import com.moloco.sdk.internal.publisher.nativead.model.ImageAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import kotlinx.coroutines.withTimeoutOrNull

/** Fetches a native ad's media: image URLs go through the downloader; other assets are their own value. */
object MediaFetcher {
    suspend fun fetch(asset: NativeAsset, downloader: AssetDownloader, timeoutMs: Long): Any? = when (asset) {
        is ImageAsset -> withTimeoutOrNull(timeoutMs) { downloader.download(asset.value) }
        is Asset -> asset.value
        else -> null
    }
}

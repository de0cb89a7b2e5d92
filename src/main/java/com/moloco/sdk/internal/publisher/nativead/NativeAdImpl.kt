package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.acm.recorder.RecorderFactory
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidDetails
import com.moloco.sdk.internal.publisher.AdLoadCallback
import com.moloco.sdk.internal.publisher.AdLoadCallbackImpl
import com.moloco.sdk.internal.publisher.InterstitialAdImpl
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.createAdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import com.moloco.sdk.internal.client_metrics_data.LoadDuration
import com.moloco.sdk.internal.client_metrics_data.SdkUtils

/**
 * A native ad: its bid's markup is an OpenRTB native response whose assets (title, texts, image
 * URLs, call to action) the app lays out itself, or [createAdView] lays out plainly.
 */
class NativeAdImpl @JvmOverloads constructor(
    @JvmField val adUnitId: String,
    private val recorder: MetricsRecorder = RecorderFactory.getRecorder(),
) : NativeAd {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val loaded = MutableStateFlow<Map<String, String>?>(null)
    var clickUrl: String? = null
        private set

    /** The parsed OpenRTB native response: assets and trackers. */
    var model: com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel? = null
        private set

    /** The loaded ad's parts: its bid, model, creative type, metrics key, loader and trackers. */
    var context: NativeAdContext? = null
        private set

    /** Asset name (title, description, cta, image, or data_<type>) to its text or URL. */
    val assets: Map<String, String> get() = loaded.value.orEmpty()

    override val isLoaded: Boolean get() = loaded.value != null

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        val start = System.currentTimeMillis()
        scope.launch { loadAd(bidResponseJson, AdLoadCallbackImpl(listener, recorder), null, start, listener) }
    }

    /** Parses the bid and its native markup, then reports the load to [callback]. */
    @JvmName("loadAd")
    suspend fun loadAd(bidResponseJson: String?, callback: AdLoadCallback?, bidModel: BidDetails?, startMs: Long, listener: AdLoad.Listener?): Result<Map<String, String>> {
        val bid = try {
            InterstitialAdImpl.parseFirstBid(bidResponseJson ?: "")
        } catch (e: Exception) {
            null
        }
        val prepared = if (bid == null) Result.failure(IllegalArgumentException("no bid")) else prepareAd(this, bid, null, callback)
        prepared.onFailure {
            callback?.onFailed(MolocoAdError("Moloco", adUnitId, MolocoAdError.ErrorType.AD_LOAD_BID_PARSE_ERROR))
        }
        prepared.onSuccess {
            context = NativeAdContext(adUnitId, bid!!, model!!, null, null, com.moloco.sdk.publisher.AdFormatType.NATIVE,
                com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider.getTransport(), null, recorder)
            loaded.value = it
            recordLoad(this, bid!!.crid, startMs, bid.cid)
            // The loaded ad is reported on the main thread.
            if (callback != null) withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                (AnrReportSuspendLambda(callback, this@NativeAdImpl, bid, startMs, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        return prepared
    }

    /** Waits up to [timeoutMs] for the assets; null when they did not come. */
    suspend fun awaitLoad(unused: Any?, timeoutMs: Long): Map<String, String>? =
        withTimeoutOrNull(timeoutMs) { loaded.first { it != null } }

    /** Lays the assets out in a plain vertical view; a tap opens the ad's click. */
    @JvmName("createAdView")
    suspend fun createAdView(context: Context?, unused: Any?, onClick: (() -> Unit)?): Result<View> {
        val assets = loaded.value ?: return Result.failure(IllegalStateException("not loaded"))
        val ctx = context ?: return Result.failure(IllegalArgumentException("no context"))
        val layout = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        for (key in listOf("title", "description", "cta")) {
            assets[key]?.let { text -> layout.addView(TextView(ctx).apply { this.text = text }) }
        }
        layout.setOnClickListener { handleGeneralAdClick(onClick) }
        return Result.success(layout)
    }

    fun handleGeneralAdClick(onClick: (() -> Unit)? = null) {
        recorder.record(MetricEvent("native_ad_click").withTag("ad_unit", adUnitId))
        onClick?.invoke()
    }

    override fun destroy() {
        scope.coroutineContext.cancelChildren()
        loaded.value = null
    }

    companion object {
        /** Loads the native ad from its bid within [timeoutMs]; null when it ran out. */
        @JvmStatic
        suspend fun loadAd(ad: NativeAdImpl, bid: Bid, timeoutMs: Long, payload: String): Result<Map<String, String>>? =
            withTimeoutOrNull(timeoutMs) { prepareAd(ad, bid, null, null) }

        /** The load-time bucket metrics use. */
        @JvmStatic
        fun loadDuration(ms: Long): LoadDuration = when {
            ms < 1_000 -> LoadDuration.LT_1S
            ms <= 10_000 -> LoadDuration.ONE_TO_10S
            else -> LoadDuration.GT_10S
        }

        @JvmStatic
        suspend fun recordLoad(ad: NativeAdImpl, creativeId: String?, startMs: Long, campaignId: String?) {
            ad.recorder.record(MetricEvent("native_ad_loaded").withTag("ad_unit", ad.adUnitId)
                .withTag("creative", creativeId ?: "").withTag("duration_ms", (System.currentTimeMillis() - startMs).toString())
                .withTag("load_duration", loadDuration(System.currentTimeMillis() - startMs).value))
        }

        /** Reads the bid's native markup into its assets. */
        @JvmStatic
        @JvmName("prepareAd")
        suspend fun prepareAd(ad: NativeAdImpl, bid: Bid?, metric: MetricEvent?, callback: AdLoadCallback?): Result<Map<String, String>> =
            if (bid == null) Result.failure(IllegalArgumentException("no bid")) else runCatching { JSONObject(bid.adm) }.fold({ buildAd(ad, it, metric, callback) }, { Result.failure(it) })

        @JvmStatic
        @JvmName("buildAd")
        suspend fun buildAd(ad: NativeAdImpl, markup: JSONObject?, metric: MetricEvent?, callback: AdLoadCallback?): Result<Map<String, String>> = runCatching {
            val native = markup!!.optJSONObject("native") ?: markup
            val assets = native.getJSONArray("assets")
            val trackers = native.optJSONArray("imptrackers")
            ad.model = com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel(
                SdkUtils.parseAssets(assets).filterIsInstance<com.moloco.sdk.internal.publisher.nativead.model.NativeAsset>(),
                (0 until (trackers?.length() ?: 0)).map { trackers!!.getString(it) },
                SdkUtils.parseEventTrackers(native.optJSONArray("eventtrackers")).filterIsInstance<com.moloco.sdk.internal.publisher.nativead.model.EventTracker>(),
            )
            val out = LinkedHashMap<String, String>()
            for (i in 0 until assets.length()) {
                val a = assets.getJSONObject(i)
                a.optJSONObject("title")?.let { out["title"] = it.getString("text") }
                a.optJSONObject("img")?.let { out["image"] = it.getString("url") }
                a.optJSONObject("data")?.let {
                    val key = when (it.optInt("type")) { 2 -> "description"; 12 -> "cta"; else -> "data_" + it.optInt("type") }
                    out[key] = it.getString("value")
                }
            }
            ad.clickUrl = native.optJSONObject("link")?.optString("url")
            if (out.isEmpty()) throw IllegalArgumentException("native markup without assets")
            out
        }
    }
}

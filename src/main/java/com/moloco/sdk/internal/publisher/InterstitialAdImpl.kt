package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.service_locator.ServiceLocatorModule
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CornerButtonView
import com.moloco.sdk.internal.ortb.model.BidResponse
import kotlinx.serialization.json.Json

/** An interstitial loaded from an OpenRTB bid response; shows its markup full screen. */
class InterstitialAdImpl(val adUnitId: String) : InterstitialAd {
    private var bid: Bid? = null
    private var ad: MolocoAd? = null
    private var showing = false

    override val isLoaded: Boolean
        get() = ad != null

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        val parsed = try {
            parseFirstBid(bidResponseJson)
        } catch (e: Exception) {
            null
        }
        if (parsed == null) {
            // A bid response that fails to parse goes to the capture uploader (its gate decides).
            (com.moloco.sdk.service_locator.BidResponseCaptureModule.captureUploader.value as com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureUploader)
                .upload(bidResponseJson, MolocoAdError.ErrorType.AD_LOAD_BID_PARSE_ERROR.errorCode)
            listener?.onAdLoadFailed(MolocoAdError("Moloco", adUnitId, MolocoAdError.ErrorType.AD_LOAD_BID_PARSE_ERROR))
            return
        }
        bid = parsed
        val info = createAdInfo(adUnitId, parsed.price, parsed.crid)
        ad = info
        listener?.onAdLoadSuccess(info)
    }

    override fun show(listener: InterstitialAdShowListener?) {
        val info = ad
        val activity = Moloco.currentActivity
        if (info == null || activity == null || showing) {
            listener?.onAdShowFailed(MolocoAdError("Moloco", adUnitId, MolocoAdError.ErrorType.AD_SHOW_ERROR_NOT_LOADED))
            return
        }
        showing = true
        // The renderer's show path: the markup in its full-screen MRAID container.
        (ServiceLocatorModule.lazyService.value as RendererHost).show(activity, bid!!.adm, 0, { event ->
            if (event == CornerButtonView.CLICK_EVENT || event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.o_2.ClickThrough) listener?.onAdClicked(info)
            Unit
        }) {
            showing = false
            ad = null
            listener?.onAdHidden(info)
        }
        listener?.onAdShowSuccess(info)
    }

    override fun destroy() {
        ad = null
        bid = null
    }

    companion object {
        /** The first bid of the first seat, or null when the response has none. */
        @JvmStatic
        fun parseFirstBid(json: String): Bid? {
            // The SDK's bid response parser (ContinuationTask role 8): the OpenRTB model, then the
            // auction price macro applied to each bid's markup and win notice.
            val parsed = androidx.lifecycle.ContinuationTask(com.moloco.sdk.internal.ortb.d_2(Json { ignoreUnknownKeys = true }), json, null, 8)
                .invokeSuspend(Unit) as? com.moloco.sdk.internal.t0_2 ?: return null
            return (parsed.a as BidResponse).seatBids.firstOrNull()?.bids?.firstOrNull()
        }
    }
}

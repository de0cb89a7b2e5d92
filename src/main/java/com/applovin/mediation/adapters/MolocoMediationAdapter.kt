package com.applovin.mediation.adapters

import android.app.Activity
import android.view.View
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd

/** The SDK's adapter for the mediation: only the native ad-view creation callback its callers use. */
class MolocoMediationAdapter {
    companion object {
        /**
         * The native ad for an ad-view format was created (or not): a creation error fails the load;
         * else the ad loads from the bid response and the listener gets a view for it.
         */
        @JvmStatic
        fun c(
            adapter: MolocoMediationAdapter,
            format: MaxAdFormat,
            listener: MaxAdViewAdapterListener,
            parameters: MaxAdapterResponseParameters,
            activity: Activity,
            ad: NativeAd?,
            error: MolocoAdError.AdCreateError?,
        ) {
            if (error != null || ad == null) {
                listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL)
                return
            }
            ad.load(parameters.bidResponse ?: "", object : AdLoad.Listener {
                override fun onAdLoadSuccess(molocoAd: MolocoAd) = listener.onAdViewAdLoaded(View(activity))
                override fun onAdLoadFailed(molocoAdError: MolocoAdError) =
                    listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL)
            })
        }
    }
}

package com.moloco.sdk.internal.publisher

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.ortb.model.BidDetails
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

/** The end of an ad load: loaded (with when it started and the bid) or failed. */
interface AdLoadCallback {
    fun onLoaded(ad: MolocoAd, startMs: Long, details: BidDetails?)
    fun onFailed(error: MolocoAdError)
}

/** Records the load time and hands the result to the publisher's listener. */
class AdLoadCallbackImpl(private val listener: AdLoad.Listener?, private val recorder: MetricsRecorder) : AdLoadCallback {
    override fun onLoaded(ad: MolocoAd, startMs: Long, details: BidDetails?) {
        recorder.record(MetricEvent("ad_load_success").withTag("ad_unit", ad.adUnitId)
            .withTag("duration_ms", (System.currentTimeMillis() - startMs).toString()))
        listener?.onAdLoadSuccess(ad)
    }

    override fun onFailed(error: MolocoAdError) {
        recorder.record(MetricEvent("ad_load_failed").withTag("ad_unit", error.adUnitId).withTag("error", error.errorType.name))
        listener?.onAdLoadFailed(error)
    }
}

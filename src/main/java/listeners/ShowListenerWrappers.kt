package listeners

import com.moloco.sdk.internal.publisher.b_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd

/** Wraps a publisher's show listener for the SDK's inner callbacks (the services and recorders are kept for the ad's reports). */
object ShowListenerWrappers {
    @JvmStatic
    fun wrap(
        listener: AdShowListener?, services: Any?, events: Any?, primaryProvider: Any?, secondaryProvider: Any?,
        adFormatType: AdFormatType, metricsRecorder: Any?, extraProvider: Any?, crashReporter: Any?,
        fallbackProvider: Any?, mask: Int
    ): b_2 = object : b_2 {
        override fun onAdClicked(molocoAd: MolocoAd) {
            listener?.onAdClicked(molocoAd)
        }

        override fun onAdHidden(molocoAd: MolocoAd) {
            listener?.onAdHidden(molocoAd)
        }

        // Played through / skip shown: the publisher listener has no such callbacks.
        override fun c(molocoAd: MolocoAd, s: String?) {
        }

        override fun b() {
        }
    }
}

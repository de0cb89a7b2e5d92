package loader

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.publisher.AdLoader
import com.moloco.sdk.internal.services.SdkServices
import com.moloco.sdk.internal.services.events.EventSender
import com.moloco.sdk.publisher.AdFormatType

/** Builds an ad's publisher-side loader. [flags] is the shrunk build's default-argument mask (not read). */
object AdLoaderFactory {
    @JvmStatic
    fun create(
        context: Any?, services: SdkServices?, eventSender: EventSender?, bidExt: () -> Any?, nurlTracker: () -> Any?,
        formatType: AdFormatType, recorder: MetricsRecorder?, creativeType: () -> Any?, renderer: Any?,
        metricsKey: () -> Any?, flags: Int,
    ): AdLoader = AdLoader(formatType, bidExt, nurlTracker, creativeType, metricsKey)
}

package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.internal.MolocoHttp
import kotlinx.coroutines.launch
import org.json.JSONObject
import scheduler.SchedulerImpl

/**
 * Uploads a raw bid response to the capture URL when the gate lets it through; the capture options
 * (read when an upload happens) name the publisher the upload is tagged with.
 */
internal class BidResponseCaptureUploader(
    private val scheduler: SchedulerImpl,
    private val gate: BidResponseCaptureGate,
    private val captureOptions: () -> Any?,
) {
    fun upload(rawBidResponse: String?, errorCode: Int) {
        val config = gate.tryCapture(rawBidResponse) ?: return
        val request = UploadBidResponseRequest(rawBidResponse!!, errorCode, captureOptions()?.toString())
        val body = JSONObject().put("rawBidResponse", request.rawBidResponse).put("errorCode", request.errorCode)
            .put("publisherId", request.publisherId).toString()
        scheduler.scope.launch(CaptureExceptionHandler(CaptureHandlerKind.BID_RESPONSE)) {
            MolocoHttp.postJson(config.uploadUrl, body)
        }
    }
}

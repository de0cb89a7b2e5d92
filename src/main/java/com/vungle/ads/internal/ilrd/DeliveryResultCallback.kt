/*
 * Reports the outcome of an ILRD upload as an SDK metric: the HTTP status becomes a text result
 * and the number of events is sent in the timeTakenMs field.
 */
package com.vungle.ads.internal.ilrd

import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.protos.Ilrd
import com.vungle.ads.internal.protos.Sdk

internal class DeliveryResultCallback(private val events: ArrayList<Ilrd.IlrdEvent.Builder>) : (Int?) -> Unit {
    override fun invoke(httpCode: Int?) {
        // For example, null gives "upload_failed", 204 gives "success", and 503 gives
        // "upload_failed:http_503".
        val payload = when {
            httpCode == null -> "upload_failed"
            httpCode in 200..299 -> "success"
            else -> "upload_failed:http_$httpCode"
        }
        // events.size is read when the callback runs, not when it is created.
        AnalyticsClient.logMetric(
            metricType = Sdk.SDKMetric.SDKMetricType.ILRD_DELIVERY_RESULT,
            timeTakenMs = events.size.toLong(),
            additionalErrorCodeString = payload
        )
    }
}

package com.moloco.sdk.internal.services.init

import android.content.Context
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.TimerEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.acm.recorder.RecorderFactory
import com.moloco.sdk.internal.MolocoEndpoints
import com.moloco.sdk.internal.MolocoHttp
import com.moloco.sdk.internal.services.AppInfo
import com.moloco.sdk.internal.services.DeviceInfo
import com.moloco.sdk.internal.services.usertracker.UserTracker
import com.moloco.sdk.publisher.MediationInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.moloco.sdk.InitResponse
import com.moloco.sdk.UploadConfig


/** Sends the init request (app, device, user, mediation) and reads the answer. */
class InitRequestService(private val context: Context, private val userTracker: UserTracker) {
    /** The locator's shape: app and device info services, the user tracker, scheduler and session. */
    constructor(
        appInfo: com.moloco.sdk.internal.services.AppInfoService, deviceInfo: com.moloco.sdk.internal.services.DeviceInfoService,
        userTracker: UserTracker, scheduler: scheduler.SchedulerImpl, session: com.moloco.sdk.internal.services.SessionService,
    ) : this(appInfo.context, userTracker)


    suspend fun requestInit(appKey: String?, mediationInfo: MediationInfo?, recorder: MetricsRecorder?): InitResponse {
        val timer = TimerEvent("sdk_init_request")
        val app = AppInfo.of(context)
        val device = DeviceInfo.current()
        val (userId, sessions) = userTracker.trackUser()
        val body = JSONObject()
            .put("app_key", appKey)
            .put("mediator", mediationInfo?.name)
            .put("app", JSONObject().put("bundle", app.packageName).put("version", app.version))
            .put("device", JSONObject().put("make", device.manufacturer).put("model", device.model).put("os", device.osVersion).put("locale", device.locale))
            .put("user", JSONObject().put("id", userId).put("sessions", sessions))
            .toString()
        val answer = withContext(Dispatchers.IO) {
            val (code, text) = MolocoHttp.postJson(MolocoEndpoints.initUrl, body)
            if (code !in 200..299) throw IllegalStateException("init failed: HTTP $code")
            JSONObject(text)
        }
        recorder?.let { timer.stop(it, "success") }
        val units = answer.optJSONArray("ad_units")
        return InitResponse(
            (0 until (units?.length() ?: 0)).map { units!!.getString(it) },
            answer.optBoolean("crash_reporting", false),
            answer.optString("events_url").ifEmpty { null },
            answer.optString("bid_response_capture_config").ifEmpty { null }?.let {
                UploadConfig.getDefaultInstance().parserForType.parseFrom(android.util.Base64.decode(it, android.util.Base64.DEFAULT)) as UploadConfig
            },
            answer.optString("publisher_id").ifEmpty { null },
        )
    }
}

/** Initialises the SDK once: the metrics client, then the init request; keeps the answer. */
class InitService(private val context: Context, private val requestService: InitRequestService) {
    @JvmField @Volatile var initResponse: InitResponse? = null

    suspend fun initializeAcm(appKey: String?, recorder: MetricsRecorder?): MetricsRecorder {
        val metrics = recorder ?: RecorderFactory.getRecorder()
        // The client metrics start (AndroidClientMetrics = acm.d_2, run by SuspendLambdaDispatch block 0)
        // over its ops config; the init answer carries none here: the scheduler polls once a minute.
        if (com.moloco.sdk.acm.d_2.d == null) com.moloco.sdk.acm.d_2.d = com.moloco.sdk.acm.l_2(60)
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            com.moloco.sdk.acm.SuspendLambdaDispatch(context.applicationContext, null, 0).invoke(com.moloco.sdk.acm.d_2.g, c)
        }
        metrics.record(MetricEvent("acm_initialized").withTag("app_key", appKey ?: ""))
        return metrics
    }

    /** Returns the init answer, or null when the request failed. */
    suspend fun initialize(appKey: String?, mediationInfo: MediationInfo?, recorder: MetricsRecorder?): InitResponse? {
        initResponse?.let { return it }
        val metrics = initializeAcm(appKey, recorder)
        return try {
            requestService.requestInit(appKey, mediationInfo, metrics).also { initResponse = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            metrics.record(MetricEvent("sdk_init_failed").withTag("reason", e.message ?: e.javaClass.simpleName))
            null
        }
    }
}

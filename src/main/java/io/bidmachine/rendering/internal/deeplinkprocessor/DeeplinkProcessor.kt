/*
 * Handles two deeplink kinds, fixed by the constructor used. The no-argument form serves "bmlink"
 * URIs: it unwraps a primaryUrl query parameter and routes on the URI host. The ResponseMapper
 * form serves "calendar" URIs: it parses an eventJson parameter into an Android calendar insert
 * intent. canHandle reports which scheme an instance accepts, and processUrl reports its outcome
 * through CallbackDispatcher or through wrapped callbacks. The calendar path starts its chooser
 * through safedkStartActivity.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.bidmachine.ResolvedLinkHandler
import io.bidmachine.displays.mapper.ResponseMapper
import io.bidmachine.iab.mraid.MraidCalendarEvent
import io.bidmachine.iab.mraid.MraidCalendarEventParser
import io.bidmachine.iab.mraid.MraidLog
import io.bidmachine.iab.utils.IabLogger
import io.bidmachine.media3.exoplayer.g_2
import io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate
import io.bidmachine.rendering.utils.IntentLauncher
import io.bidmachine.util.ActivityTracker
import io.bidmachine.util.CallbackDispatcher
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.LaunchCallback
import io.bidmachine.util.ProcessResult
import io.bidmachine.util.UrlUtils
import io.bidmachine.util.network.NetworkRequest
import md.ErrorLogger

internal class DeeplinkProcessor : DeepLinkProcessor {

    /**
     * Holds a WebDeepLinkProcessor in mode 0 and the ResponseMapper in mode 1; processUrl casts it
     * by mode, so the two fields must be set together.
     */
    private val delegate: Any

    // 0 handles "bmlink" deeplinks, 1 handles MRAID "calendar" deeplinks
    private val mode: Int

    /**
     * Instantiates a new Deeplink processor.
     *
     */
    constructor() {
        this.delegate = WebDeepLinkProcessor()
        this.mode = 0
    }

    /**
     * Instantiates a new Deeplink processor.
     *
     */
    constructor(responseMapper: ResponseMapper, webDelegate: MultiRoleDelegate?) {
        this.delegate = responseMapper
        this.mode = 1
    }

    override fun processUrl(context: Context, uri: Uri, callback: DeeplinkCallback?) {
        // This failure code is reused by every early exit; ProcessResult.SUCCESS is dispatched
        // only after the calendar chooser starts.
        val code = ProcessResult.FAILURE
        when (this.mode) {
            0 -> {
                val processor = this.delegate as WebDeepLinkProcessor

                val primaryUrl = uri.getQueryParameter("primaryUrl")

                // A missing or empty primaryUrl is logged and reported as failure without touching
                // the network or launching anything.
                if (primaryUrl.isNullOrEmpty()) {
                    IabLogger.instance.log(4, "BMDeeplinkProcessor", "processUrl (primaryUrl is null or empty)")
                    CallbackDispatcher.dispatch(code, callback)
                    return
                }

                // Normalization or parsing errors are swallowed into null, so they take the same
                // failure path below.
                val primaryUri: Uri? = runCatching { Uri.parse(UrlUtils.normalize(primaryUrl)) }.getOrNull()

                if (primaryUri == null) {
                    IabLogger.instance.log(4, "BMDeeplinkProcessor", "processUrl (primaryUri is null)")
                    CallbackDispatcher.dispatch(code, callback)
                    return
                }

                // Routes on the bmlink host: "clickproxy" requests the primary URL with a g_2
                // wrapper around the caller's callback, "inlineinstalls" hands it to the web
                // processor or requests it first, and any other host launches it as an intent.
                when (uri.host) {
                    "clickproxy" -> {
                        val url = primaryUri.toString()
                        val callbackWrapper = g_2(0, uri, callback)
                        val dispatcher = NetworkRequest.defaultDispatcher
                        NetworkRequest(
                            url, 1, HashMap<String, String>(), HashMap<String, String>(), 1,
                            null, null, null, null, callbackWrapper,
                        ).execute(dispatcher)
                    }

                    "inlineinstalls" -> {
                        val callbackWrapper = LaunchCallback(context, g_2(1, uri, callback))
                        // When the web processor accepts the primary URI directly, it runs against
                        // the tracked current activity, or the given context if there is none, and
                        // the network request is skipped.
                        if (processor.canHandle(primaryUri)) {
                            val activity = ActivityTracker.currentActivity?.get() as Activity?
                            processor.processUrl(activity ?: context, primaryUri, callbackWrapper)
                            return
                        }
                        val url = primaryUri.toString()
                        // Otherwise the URL is requested first, and ResolvedLinkHandler receives
                        // the response together with the web processor and the launch callback.
                        val linkHandler = ResolvedLinkHandler(context, processor, callbackWrapper)
                        val dispatcher = NetworkRequest.defaultDispatcher
                        NetworkRequest(
                            url, 1, HashMap<String, String>(), HashMap<String, String>(), 3,
                            null, null, null, null, linkHandler,
                        ).execute(dispatcher)
                    }

                    else -> IntentLauncher.launch(context, primaryUri, LaunchCallback(context, g_2(1, uri, callback)))
                }

            }
            else -> {
                // Parse failures are logged and leave event null, so they share the null-event
                // failure below.
                var event: MraidCalendarEvent? = null
                try {
                    event = MraidCalendarEventParser.parse(
                        Uri.decode(
                            uri.getQueryParameter("eventJson")
                        )
                    )
                } catch (e: Exception) {
                    MraidLog.error("MraidNativeFeatureUrlParser", e)
                }
                if (event == null) {
                    IabLogger.instance.log(4, "MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)")
                    CallbackDispatcher.dispatch(code, callback)
                    return
                }

                // Title and start time are always set; each later extra is added only when the
                // event carries that field.
                val intent: Intent = Intent(Intent.ACTION_INSERT)
                    .setData(Events.CONTENT_URI)
                    .putExtra(Events.TITLE, event.title)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start.time)
                val endDate = event.end
                if (endDate != null) {
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
                }
                val description = event.description
                if (description != null) {
                    intent.putExtra(Events.DESCRIPTION, description)
                }
                val location = event.location
                if (location != null) {
                    intent.putExtra(Events.EVENT_LOCATION, location)
                }
                val status = event.status
                if (status != null) {
                    val eventStatus: Int
                    // "confirmed" and "cancelled" map to their Events constants, and any other
                    // value becomes tentative; for example, "pending" yields STATUS_TENTATIVE.
                    if ("confirmed" == status) {
                        eventStatus = Events.STATUS_CONFIRMED
                    } else if ("cancelled" == status) {
                        eventStatus = Events.STATUS_CANCELED
                    } else {
                        eventStatus = Events.STATUS_TENTATIVE
                    }
                    intent.putExtra(Events.STATUS, eventStatus)
                }
                val transp = event.transparency
                if (transp != null) {
                    val availability: Int
                    // "transparent" maps to free and "opaque" to busy; any other string is stored
                    // as tentative availability.
                    if ("transparent" == transp) {
                        availability = Events.AVAILABILITY_FREE
                    } else if ("opaque" == transp) {
                        availability = Events.AVAILABILITY_BUSY
                    } else {
                        availability = Events.AVAILABILITY_TENTATIVE
                    }
                    intent.putExtra(Events.AVAILABILITY, availability)
                }
                val rrule = event.recurrence
                if (rrule != null) {
                    intent.putExtra(Events.RRULE, rrule)
                }
                // A chooser with an empty title lets the user pick a calendar app; NEW_TASK is
                // needed because it is started from the application context, not an activity.
                val chooser: Intent = Intent.createChooser(intent, "").setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // Any exception from starting the chooser is logged and reported as failure
                // instead of propagating.
                try {
                    safedkStartActivity(context.applicationContext, chooser)
                    CallbackDispatcher.dispatch(ProcessResult.SUCCESS, callback)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    CallbackDispatcher.dispatch(code, callback)
                }
                return
            }
        }
    }

    override fun canHandle(uri: Uri): Boolean {
        return when (this.mode) {
            // Only the scheme is compared; host routing happens in processUrl.
            0 -> "bmlink" == uri.scheme
            else -> "calendar" == uri.scheme
        }
    }

    companion object {

        // Reports the click to SafeDK brand safety before starting the activity.
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns after the debug log, without reporting a click or starting an
            // activity.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "io.bidmachine")
            context.startActivity(intent)
        }

    }

}

package com.dralanix.uniwebview.internal.obfuscated

import com.unity3d.player.UnityPlayer
import org.json.JSONObject

/** The events a web view reports to the engine; the name is the engine method called. */
enum class EventType2 {
    PageStarted,
    PageFinished,
    PageErrorReceived,
    MessageReceived,
    ShowTransitionFinished,
    HideTransitionFinished,
    AnimateToFinished,
    WebViewDone,
    SnapshotRenderingStarted,
    CaptureSnapshotFinished,
    FileDownloadStarted,
    FileDownloadFinished,
    SafeBrowsingFinished,
    AuthFinished,
    AuthErrorReceived,
}

/** A result sent to the engine: the request's identifier, a result code, its data and extra. */
class CookieRequest(
    val identifier: String,
    val resultCode: String,
    val data: String,
    val extra: String?,
) {
    val payload: String
        get() = JSONObject()
            .put("identifier", identifier)
            .put("resultCode", resultCode)
            .put("data", data)
            .putOpt("extra", extra)
            .toString()
}

/** Sends each event to the engine object named after the view. */
object UnityEventDispatcher : EventDispatcher {
    override fun dispatch(name: String, event: EventType2, request: CookieRequest) =
        dispatch(name, event, request.payload)

    override fun dispatch(name: String, event: EventType2, data: String) =
        UnityPlayer.UnitySendMessage(name, event.name, data)
}

/** A message for the engine: the receiving object, its type (method) and payload. */
open class BaseMessage(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val payload: String,
)

/** The engine's receiver of messages; its answer, if any, is a JSON object. */
fun interface MessageChannel {
    fun receive(name: String, type: String, payload: String): String?
}

object MessageRouter {
    /** Until the engine sets its own channel, messages go to it one way and get no answer. */
    @JvmField
    var channel = MessageChannel { name, type, payload ->
        UnityPlayer.UnitySendMessage(name, type, payload)
        null
    }

    @JvmStatic
    fun route(message: BaseMessage): ParsedResponse? =
        channel.receive(message.name, message.type, message.payload)?.let(::ParsedResponse)
}

package io.bidmachine.rendering.internal.controller

import android.app.Activity
import android.view.ViewGroup
import io.bidmachine.rendering.RenderingParameters
import io.bidmachine.rendering.ad.view.AdRootView
import io.bidmachine.rendering.internal.adform.AdFormBuilder
import io.bidmachine.rendering.internal.adform.AdformAd
import io.bidmachine.rendering.internal.DispatcherProvider
import io.bidmachine.rendering.internal.event.EventDispatcher
import io.bidmachine.rendering.internal.groups.GroupRegistry
import io.bidmachine.rendering.internal.state.StateScope
import io.bidmachine.rendering.model.DispatchMode
import io.bidmachine.rendering.model.ModelElement
import io.bidmachine.rendering.model.ModelNode
import io.bidmachine.rendering.model.y_2 as EventType
import io.bidmachine.rendering.utils.IntentLauncher
import io.bidmachine.util.LaunchCallback
import kotlinx.coroutines.Dispatchers

/**
 * Runs one ad: builds its form, shows it in a root view over the activity, and reports shown,
 * clicked, closed and dismissed to its listener. Its parts ("playback", "adform", "system") are
 * made on first use.
 */
class AdController(activity: Activity, val adData: AdData, parameters: RenderingParameters, private val listener: Listener) {
    class AdData(private val config: Any?, val playback: Any?) {
        fun config(): Any? = config
    }

    interface Listener {
        fun onAdShown(controller: AdController)
        fun onAdClicked(controller: AdController, url: String?)
        fun onAdClosed(controller: AdController)
        fun onAdDismissed(controller: AdController, byUser: Boolean)
    }

    val adRequester: Any? = activity
    val adParameters: Lazy<Any?> = lazyOf(parameters)
    private val components: Map<String, Lazy<Any?>> = mapOf(
        "playback" to lazy(ComponentFactory(this, 0)),
        "adform" to lazy(ComponentFactory(this, 1)),
        "system" to lazyOf(activity.applicationContext),
        "systemComponent" to lazy(ComponentFactory(this, 2)),
    )
    private val elementController = y_2("AdController", y_2.Root(null))

    /** The ad's events reach the listener through this dispatcher, once its receivers' tasks for them ran. */
    val events = EventDispatcher("adform", GroupRegistry(elementController.i.value), io.bidmachine.media3.exoplayer.g_2(io.bidmachine.media3.exoplayer.g_2(elementController, activity), "adform"),
        StateScope(), DispatcherProvider(Dispatchers.Main.immediate, Dispatchers.Main.immediate), HashMap<Any, Any>())

    /** The ad's elements (by id, with their tasks) that react to each of its events. */
    val receivers: MutableMap<ModelElement, List<ModelNode>> = HashMap()

    /** The event's own actions (after their permission step), then its receivers' tasks, then the listener. */
    private fun event(type: EventType, notify: () -> Unit) {
        events.launchEvent(type, null, emptyList<Any>())
        events.dispatchAllWith(receivers[type].orEmpty(), DispatchMode.Sequence, type, emptyList<Any>(), notify)
    }

    var adform: AdformAd? = null
        private set
    var presenter: AdPresenter? = null
        private set
    var isClosed = false
        private set
    var isDismissed = false
        private set

    fun getComponent(name: String): Any? = components[name]?.value

    fun show(activity: Activity, id: String) {
        val form = (getComponent("adform") as AdFormBuilder).build(id)
        adform = form
        form.clickListener = { url -> click(url) }
        val root = AdRootView(activity)
        root.addView(form.adView(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity.addContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        presenter = AdPresenter(AdPresenter.ViewHolder(root))
        // A finished or broken video ends the ad: the SDK dismisses it.
        form.videoEndListener = { dismissAd() }
        form.videoPlayer?.apply { prepare(); play() }
        form.engagedClick?.track(form.adView())
        event(EventType.OnShow) { listener.onAdShown(this) }
    }

    fun click(url: String?) {
        if (isClosed) return
        adform?.engagedClick?.onClick(1)
        event(EventType.OnClick) { listener.onAdClicked(this, url) }
        val activity = adRequester as Activity
        if (url != null) IntentLauncher.launchFromString(activity, url, LaunchCallback(activity))
    }

    /** The user closed the ad (close button): closed, then taken off the screen. */
    fun closeAd(callback: (() -> Unit)? = null) = ViewDismissAction(presenter!!, this, callback).invoke()

    /** The SDK dismisses the ad (e.g. it expired on screen): dismissed and its view removed. */
    fun dismissAd(callback: (() -> Unit)? = null) = ViewDismissAction(this, presenter!!, callback).invoke()

    fun close() {
        if (isClosed) return
        isClosed = true
        event(EventType.OnClose) { listener.onAdClosed(this) }
    }

    /** [bySdk]: the SDK's own dismissal (the dismiss path), not what follows the user's close. */
    fun dismiss(bySdk: Boolean) {
        if (isDismissed) return
        isDismissed = true
        adform?.release()
        event(EventType.OnDismiss) { listener.onAdDismissed(this, !bySdk) }
    }

    /** The ad's elements by id, as its layout registers them. */
    val elements: MutableMap<String, Any> = HashMap()

    fun findElement(id: String): Any? = elements[id]

    companion object {
        @JvmStatic
        fun logElementNotFound(controller: AdController, action: String, id: String) {
            android.util.Log.w("AdController", "$action: element $id not found")
        }

        @JvmStatic
        fun logElementTypeMismatch(controller: AdController, action: String, id: String, expected: String) {
            android.util.Log.w("AdController", "$action: element $id is not a $expected")
        }
    }
}

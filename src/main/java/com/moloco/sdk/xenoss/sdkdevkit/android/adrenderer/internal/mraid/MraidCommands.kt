@file:JvmName("MraidCommands")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import app.core.MraidBridgeController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hands the page's MRAID commands from the bridge controller's command flow to the ad's host, on
 * the controller's scope: each reaches the ad's listener as "mraid_<name>" (with its parameters
 * in the controller's log); "open" is the ad's click-through (ActionDispatcher kind 17: the
 * controller's ClickThrough event, which the listener hears, then its URL opener), "close" closes the ad.
 */
fun forward(bridge: MraidBridgeController, listener: Function1<Any?, Any?>, onClose: Function0<Any?>, mraid: f_2): Job {
    val scope = bridge.host as CoroutineScope
    val events = mraid.e.f.onEach { listener.invoke(it) }.launchIn(scope)
    return (bridge.pollConfig as SharedFlow<*>).onEach { command ->
        val name = (command as w_2).a
        listener.invoke("mraid_$name")
        if (name == "open") ads.internal.ActionDispatcher(mraid, 17).invoke(command.params["url"])
        if (name == "close") onClose.invoke()
    }.launchIn(scope).also { job -> job.invokeOnCompletion { events.cancel() } }
}

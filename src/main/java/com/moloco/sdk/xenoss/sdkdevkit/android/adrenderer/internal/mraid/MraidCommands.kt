@file:JvmName("MraidCommands")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import app.core.MraidBridgeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hands the page's MRAID commands from the bridge controller's command flow to the ad's host, on
 * the controller's scope: each reaches the ad's listener as "mraid_<name>" (with its parameters
 * in the controller's log), and "close" then closes the ad.
 */
fun forward(bridge: MraidBridgeController, listener: Function1<Any?, Any?>, onClose: Function0<Any?>): Job =
    (bridge.pollConfig as SharedFlow<*>).onEach { command ->
        val name = (command as w_2).a
        listener.invoke("mraid_$name")
        if (name == "close") onClose.invoke()
    }.launchIn(bridge.host as CoroutineScope)

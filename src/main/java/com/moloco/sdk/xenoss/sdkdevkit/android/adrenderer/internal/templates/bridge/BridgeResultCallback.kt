/*
 * Sends a WebView ValueCallback result to one of three handlers, chosen by the integer id given at
 * construction, and casts the untyped target to match. Id 0 expects a RendererHost: it records a
 * template_bridge_notify_ready_completed metric tagged with whether the renderer is attached to a
 * window, then logs the result. Id 1 passes the target and the result, as a String, to f0_2.a.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer
import com.dralanix.uniwebview.internal.obfuscated.f0_2
import com.dralanix.uniwebview.internal.obfuscated.g0_2

internal class BridgeResultCallback(
    private val target: Any,
    private val callbackId: Int,
) : ValueCallback<Any?> {
    override fun onReceiveValue(result: Any?) {
        // The callback id decides which kind of target and result this instance handles.
        when (callbackId) {
            // Each id must come with a target and result of the types its branch casts to, or the
            // cast throws ClassCastException.
            0 -> {
                ((target as RendererHost).metrics as MetricsRecorder).record(
                    MetricEvent("template_bridge_notify_ready_completed").apply {
                        addAttribute("attached", (target.renderer as TemplateRenderer).isAttachedToWindow().toString())
                    },
                )
                MolocoLogger.info("TemplateBridgeImpl", "notifyReadyEvent call completed, result: $result")
            }

            1 -> {
                f0_2.a(target as f0_2, result as String)
            }

            else -> {
                // Every id other than 0 or 1 lands here, and the result may be null.
                g0_2.a(target as CookieManager, result as Boolean?)
            }
        }
    }
}

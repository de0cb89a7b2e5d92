/*
 * Completion callback for the setIsViewable WebView call. When the result arrives, it records a
 * template_bridge_view_visible_completed metric and then logs the raw result. The metric is tagged
 * with the viewable flag captured at construction and with whether the renderer is attached to a
 * window.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import android.webkit.ValueCallback
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer

internal class SetViewableCallback(
    private val host: RendererHost,
    private val viewable: Boolean,
) : ValueCallback<String?> {
    override fun onReceiveValue(result: String?) {
        (host.metrics as MetricsRecorder).record(
            MetricEvent("template_bridge_view_visible_completed").apply {
                // This records the value that was requested, not the callback result, as the
                // string "true" or "false".
                addAttribute("viewable", viewable.toString())
                addAttribute("attached", (host.renderer as TemplateRenderer).isAttachedToWindow().toString())
            },
        )
        MolocoLogger.info("TemplateBridgeImpl", "setIsViewable call completed, result: $result")
    }
}

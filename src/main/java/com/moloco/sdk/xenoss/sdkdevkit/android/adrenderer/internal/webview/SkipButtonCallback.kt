/*
 * Callback for MraidAdContainer chosen by kind. Kind 0 invokes the container's crashReportDelivery
 * only when canCloseFlow holds true; null or false does nothing. Any other kind logs and invokes
 * serviceLocator unconditionally.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.internal.MolocoLogger

class SkipButtonCallback(
    private val container: MraidAdContainer,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (container.canCloseFlow.value == true) {
                    container.crashReportDelivery.invoke()
                }
            }
            else -> {
                MolocoLogger.info(
                    "AdWebViewRenderer",
                    "Skip button shown callback triggered in MraidAdContainerView",
                )
                container.serviceLocator.invoke()
            }
        }
    }
}

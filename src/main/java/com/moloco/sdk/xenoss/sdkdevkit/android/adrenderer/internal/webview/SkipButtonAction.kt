/*
 * Callback whose behavior depends on kind. Kind 3 logs that the countdown ended, sets visibleFlag
 * to true and then calls serviceLocator. Any other kind calls serviceLocator only while
 * visibleFlag is already true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.internal.MolocoLogger

import kotlinx.coroutines.flow.MutableStateFlow

class SkipButtonAction(
    @JvmField val visibleFlag: MutableStateFlow<Boolean>,
    @JvmField val serviceLocator: Function0<*>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> {
                MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
                visibleFlag.value = true
                serviceLocator.invoke()
            }
            else -> {
                if (visibleFlag.value) {
                    serviceLocator.invoke()
                }
            }
        }
    }
}

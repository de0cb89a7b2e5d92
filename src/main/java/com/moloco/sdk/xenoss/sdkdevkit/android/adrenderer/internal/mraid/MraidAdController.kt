package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** The MRAID ad's buttons. */
enum class MraidButton { SkipOrClose }

/** The in-ad app install prompt; dismissing it closes the prompt. */
fun interface InlineInstallController {
    fun dismiss(reason: String)
}

/** Controls an MRAID ad: button clicks go to [buttonClicks] on its [scope]. */
class MraidAdController(val scope: CoroutineScope, val inlineInstallController: InlineInstallController? = null) {
    val buttonClicks = MutableSharedFlow<MraidButton>(extraBufferCapacity = 8)

    suspend fun onButtonClick(button: MraidButton) {
        buttonClicks.emit(button)
    }
}

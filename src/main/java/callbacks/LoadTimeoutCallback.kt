package callbacks

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadSession
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError

/** Role 29: the load timer ran out; a session not loaded by then reports a timeout once. */
class LoadTimeoutCallback(
    private val callback: AdLoadCallback,
    private val session: AdLoadSession,
    private val role: Int,
    private val flag: Boolean,
) : Runnable {
    override fun run() {
        if (role == 29 && !session.loaded && !session.timedOut) {
            session.timedOut = true
            callback.onLoadError(VastAdLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
        }
    }
}

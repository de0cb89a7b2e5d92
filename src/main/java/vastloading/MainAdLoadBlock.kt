package vastloading

import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.t0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

/** Role 3: loads the main VAST ad within the timeout (a TimeoutCancellationException past it). */
class MainAdLoadBlock(
    private val timeoutMs: Long,
    private val loader: r_2,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val role: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withTimeout(timeoutMs) {
        val ad = loader.vastSource?.invoke()
        if (ad != null) t0_2(ad) else s0_2(VastAdLoadError.VAST_AD_LOAD_ERROR)
    }
}

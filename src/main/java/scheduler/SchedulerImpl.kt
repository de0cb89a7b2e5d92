package scheduler

import com.moloco.sdk.internal.MolocoHttp
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where the SDK's background work runs: one supervised scope on the IO dispatcher. */
class SchedulerImpl {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The SDK's HTTP client (the locator hands this scheduler to the crash uploader as its client). */
    val client: HttpClient get() = MolocoHttp.client
}

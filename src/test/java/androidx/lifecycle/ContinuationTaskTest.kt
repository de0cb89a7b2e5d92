package androidx.lifecycle

import android.util.Base64
import com.moloco.sdk.internal.client_metrics_data.SdkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class ContinuationTaskTest {
    /** As `SdkUtils.fetch` runs it (Kotlin can't name its ContinuationImpl parameter). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(text: String): Any? =
        withContext(Dispatchers.IO, ContinuationTask(SdkUtils(0), text, null, 9) as suspend CoroutineScope.() -> Any?)

    /** The bid response pre-process (role 9): base64 + gzip gives the text; anything else passes through. */
    @Test
    fun bidResponsePreProcessUnzipsOrPassesThrough() = runBlocking {
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("""{"seatbid":[]}""".toByteArray()) } }
        assertEquals("""{"seatbid":[]}""", fetch(Base64.encodeToString(zipped.toByteArray(), Base64.DEFAULT)))
        // a response that is not gzipped, or not base64, passes through as it came
        val plain = Base64.encodeToString("plain".toByteArray(), Base64.DEFAULT)
        assertEquals(plain, fetch(plain))
        assertEquals("""{"seatbid":[]}""", fetch("""{"seatbid":[]}"""))
        // a two-byte character across the 2048-byte reads comes back whole
        val long = "a".repeat(2047) + "é"
        val zippedLong = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(long.toByteArray()) } }
        assertEquals(long, fetch(Base64.encodeToString(zippedLong.toByteArray(), Base64.DEFAULT)))
    }

    /** The lifecycle scope's registration (role 0): observed while alive, its job cancelled once destroyed. */
    @Test
    fun lifecycleScopeRegistersOrCancels() = runBlocking {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val scope = LifecycleCoroutineScopeImpl(owner.registry, Job())
        @Suppress("UNCHECKED_CAST")
        launch(block = ContinuationTask(scope, null, 0) as suspend CoroutineScope.() -> Unit).join()
        assertEquals(1, owner.registry.observerCount)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        @Suppress("UNCHECKED_CAST")
        val registering = launch(block = ContinuationTask(scope, null, 0) as suspend CoroutineScope.() -> Unit)
        registering.join()
        assertTrue(registering.isCancelled)
    }

    /** Closing the ad (role 11, as k1_2 collects it): its jobs are cancelled, and a second later exoplayer offline q_2 role 28 destroys it. */
    @Test
    fun closeCancelsJobsThenDestroysTheAd() {
        val job = Job()
        val ad = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2()
        ad.f.d.value = "ad"
        ContinuationTask(listOf(job), ad, null, 11).invoke(Unit, null)
        assertTrue(job.isCancelled)
        assertEquals("ad", ad.f.d.value)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(ad.f.d.value)
    }
}

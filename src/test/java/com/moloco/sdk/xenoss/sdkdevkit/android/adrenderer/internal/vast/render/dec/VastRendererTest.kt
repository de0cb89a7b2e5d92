package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.support.v4.media.session.b_2
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.moloco.sdk.internal.services.events.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.SetHandlerFlagLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ResourceText
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2 as ParsedVast
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VastRendererTest {
    private fun render(dec: SetHandlerFlagLambda?, clicks: MutableList<Boolean>, trackers: List<Any> = emptyList()): List<Any> {
        val ad = ParsedVast().apply {
            a = ParsedVast.Linear().apply {
                f.n = trackers
                g = RenderConfig(f0_2(ResourceText("<p>ad</p>")), 300, 250, null)
                b = File("/data/ad.mp4")
            }
            e = dec
        }
        val vastAd = b_2.createVastAd(ad, object : d1_2 {}, ApplicationProvider.getApplicationContext(), object : c_2 {},
            false, null, 2, 0, 0, true, true, k_2(), { false }, ClickListener { clicks += it })
        return vastAd.a.map { it.renderer }
    }

    private fun render(dec: SetHandlerFlagLambda, clicks: MutableList<Boolean>) = render(dec as SetHandlerFlagLambda?, clicks).last() as VastRenderer

    /** The linear part plays through its stream states, fires its trackers once, sends its events and shows the freeze frame at the end. */
    @Test
    fun linearVideoStreamStatesTrackersAndFreezeFrame() {
        val server = MockWebServer()
        server.enqueue(MockResponse())
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        ShadowMediaMetadataRetriever.addFrame("/data/ad.mp4", 3_000_000L, frame)
        val video = render(null, ArrayList(), listOf(server.url("/start").toString())).single() as f_2
        val sent = ArrayList<Any?>()
        CoroutineScope(Dispatchers.Main).launch { video.p.collect { sent += (it as d_2).name } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(video.freezeFrame)
        ShadowLooper.idleMainLooper()

        video.onStart()
        video.onStart()
        video.onProgress(1500, 3000)
        assertTrue(video.state.value.toString().startsWith("InProgress(file=/data/ad.mp4, progress=MediaProgress(bytesDownloaded=1500"))
        assertFalse(video.canClose.value)
        video.onProgress(3000, 3000)
        video.onComplete()
        assertEquals("Complete(file=/data/ad.mp4)", video.state.value.toString())
        for (i in 0 until 200) {
            if (video.freezeFrame.visibility == View.VISIBLE) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(View.VISIBLE, video.freezeFrame.visibility)
        assertTrue(video.canClose.value)
        assertEquals("/start", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        video.onError("decoder")
        ShadowLooper.idleMainLooper()
        assertTrue(video.state.value.toString().startsWith("Failure("))
        assertEquals(listOf("start", "complete", "error"), sent)
        assertEquals(1, server.requestCount)
        video.destroy()
        server.shutdown()
    }

    /** Without a click URL a click only reports the issue: no tracker, no listener call. */
    @Test
    fun clickWithoutUrlKeepsTrackersAndSkipsListener() {
        val clicks = ArrayList<Boolean>()
        val renderer = render(SetHandlerFlagLambda().apply { firstTracker = "http://127.0.0.1:9/click" }, clicks)
        renderer.onClick(null)
        assertEquals(listOf("http://127.0.0.1:9/click"), renderer.eventHandlers.c)
        assertTrue(clicks.isEmpty())
    }

    /** The DEC part of a VAST ad renders through VastRenderer: UI events, click trackers fired once, the click-through event, destroy. */
    @Test
    fun decAdClickFiresTrackersOnceAndSendsClickThrough() {
        val server = MockWebServer()
        server.enqueue(MockResponse())
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val dec = SetHandlerFlagLambda().apply {
            adId = "dec-1"
            clickUrl = "https://example.com/app"
            firstTracker = server.url("/click").toString()
        }
        val clicks = ArrayList<Boolean>()
        val renderer = render(dec, clicks)
        assertEquals("dec-1", renderer.adId)
        val sent = ArrayList<Any?>()
        CoroutineScope(Dispatchers.Main).launch { renderer.channel.collect { sent += it } }
        ShadowLooper.idleMainLooper()

        renderer.dispatchEvent(ViewEvent(true))
        renderer.dispatchEvent(ClickEvent(4f, 5f))
        val ui = renderer.eventHandlers.f as l_2
        assertTrue(ui.visible)
        renderer.onClick(null)
        renderer.onClick(null)
        ShadowLooper.idleMainLooper()
        assertEquals("/click", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertNull(renderer.eventHandlers.c)
        assertEquals(listOf(false, false), clicks)
        assertEquals(listOf(a_2.CLICK_THROUGH, a_2.CLICK_THROUGH), sent)

        renderer.destroy()
        assertFalse(renderer.scope.isActive)
        assertNull((renderer.delegate.result as kotlinx.coroutines.flow.StateFlow<*>).value)
        server.shutdown()
    }

    /** The DEC's end card loads (AdViewRenderer's VAST role, l0_2 role 10): its HTML in a web view of the ad's size. */
    @Test
    fun decEndCardLoadsItsResourceIntoAView() {
        val renderer = render(SetHandlerFlagLambda(), ArrayList())
        ShadowLooper.idleMainLooper()
        val card = (renderer.delegate.result as kotlinx.coroutines.flow.StateFlow<*>).value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2
        val view = card.a as android.webkit.WebView
        assertEquals("<p>ad</p>", org.robolectric.Shadows.shadowOf(view).lastLoadDataWithBaseURL.data)
        assertEquals(300, view.layoutParams.width)
        renderer.destroy()
    }
}

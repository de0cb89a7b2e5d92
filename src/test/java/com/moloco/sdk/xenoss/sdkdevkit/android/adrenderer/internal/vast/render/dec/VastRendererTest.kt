package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.support.v4.media.session.b_2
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VastRendererTest {
    private fun render(dec: SetHandlerFlagLambda, clicks: MutableList<Boolean>): VastRenderer {
        val ad = ParsedVast().apply {
            a = ParsedVast.Linear().apply {
                f.n = emptyList<Any>()
                g = RenderConfig(f0_2(ResourceText("<p>ad</p>")), 300, 250, null)
            }
            e = dec
        }
        val vastAd = b_2.createVastAd(ad, object : d1_2 {}, ApplicationProvider.getApplicationContext(), object : c_2 {},
            false, null, 0, 0, 0, true, true, k_2(), { false }, ClickListener { clicks += it })
        return vastAd.a.last().renderer as VastRenderer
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
}

package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidExt
import com.moloco.sdk.internal.ortb.model.PlayerExt
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.t0_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdLoadCoroutineTest {
    private val events = ArrayList<Any>()
    private val callback = object : AdLoadCallback {
        override fun onLoadSuccess() { events.add("ok") }
        override fun onLoadError(error: Any) { events.add(error) }
    }

    private fun loader(source: suspend () -> a_2?) = r_2(
        NativeAdContext("unit", Bid("<VAST/>", 1f, ext = BidExt(player = PlayerExt(muted = false))),
            NativeAdModel(emptyList(), emptyList(), emptyList()), null, null, AdFormatType.NATIVE, null, null, null),
        source)

    @Test
    fun vastLoadStoresAdWithBidPlayerOptionsAndStorageBucket() = runBlocking {
        val file = File.createTempFile("vast", ".mp4")
        ShadowStatFs.registerStats(file.parentFile, 100, 10, 10)
        val ad = a_2().apply { a = a_2.Linear().apply { b = file } }
        val loader = loader { ad }
        AdLoadCoroutine.loadVastAd(this, loader, callback, 5_000)
        assertEquals(listOf<Any>("ok"), events)
        assertTrue(loader.isLoaded.value)
        assertEquals(ad, (loader.loadResult as t0_2).a)
        assertFalse(ad.options.muted)
        assertEquals("high", loader.l)
    }

    @Test
    fun vastLoadTimeoutIsStoredAndReported() = runBlocking {
        val loader = loader { delay(10_000); null }
        AdLoadCoroutine.loadVastAd(this, loader, callback, 50)
        assertEquals(listOf<Any>(VastAdLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR), events)
        assertEquals(VastAdLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR, (loader.loadResult as s0_2).a)
        assertFalse(loader.isLoaded.value)
    }
}

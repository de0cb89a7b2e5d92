package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheError
import com.unity3d.ads.core.data.model.CacheResult
import ad.diagnostics.FetchRequest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheAssetsTest {
    private val events = Collections.synchronizedList(mutableListOf<String>())
    private val cached = Collections.synchronizedList(mutableListOf<String>())
    private val send = object : SendDiagnosticEvent {
        override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
            events += "$event ${tags.orEmpty()}"
        }
    }

    private fun cacheAssets(answer: (String) -> CacheResult) = CacheAssets(object : CacheFile {
        override suspend fun invoke(url: String, adObject: AdObject, fileName: String?, priority: Int, required: Boolean): CacheResult {
            cached += url
            return answer(url)
        }
    }, send)

    private fun asset(url: String, required: Boolean) =
        (FetchRequest.newBuilder().setUrl(url).setRequired(required).build() as FetchRequest)

    private val ad = AdObject(ByteString.EMPTY, "placement", ByteString.EMPTY, adScope = CoroutineScope(Job()))

    @Test
    fun requiredAssetsDecideAndOptionalOnesFollowInTheAdScope() = runBlocking {
        val assets = listOf(asset("https://cdn/a.js", true), asset("https://cdn/b.png", false))
        assertTrue(cacheAssets { CacheResult.Success("/cache/$it") }(ad, assets))
        while (cached.size < 2) yield()
        assertEquals(listOf("https://cdn/a.js", "https://cdn/b.png"), cached.toList())
        assertEquals(listOf("native_asset_cache_success_time {}"), events.toList())
    }

    @Test
    fun aFailedOrThrowingRequiredAssetFailsWithItsReason() = runBlocking {
        val assets = listOf(asset("https://cdn/a.js", true), asset("https://cdn/b.png", false))
        assertFalse(cacheAssets { CacheResult.Failure(CacheError.NETWORK_ERROR) }(ad, assets))
        assertFalse(cacheAssets { throw IllegalStateException("disk full") }(ad, assets))
        assertEquals(
            listOf(
                "native_asset_cache_failure_time {reason_debug=NETWORK_ERROR}",
                "native_asset_cache_failure_time {reason_debug=disk full}",
            ),
            events.toList(),
        )
        assertEquals(listOf("https://cdn/a.js", "https://cdn/a.js"), cached.toList())
    }

    @Test
    fun theSdkCacheDownloadsRequiredAssetsFromTheirServer() = runBlocking {
        val server = okhttp3.mockwebserver.MockWebServer()
        server.enqueue(okhttp3.mockwebserver.MockResponse().setBody("creative()"))
        server.enqueue(okhttp3.mockwebserver.MockResponse().setResponseCode(404))
        val dir = java.nio.file.Files.createTempDirectory("cache").toFile()
        val cache = CacheAssets(CommonCacheFile(dir), send)
        assertTrue(cache(ad, listOf(asset(server.url("/ad/a.js?v=2").toString(), true))))
        assertEquals("creative()", java.io.File(dir, "a.js").readText())
        assertFalse(cache(ad, listOf(asset(server.url("/ad/gone.js").toString(), true))))
        assertEquals("native_asset_cache_failure_time {reason_debug=NETWORK_ERROR}", events.last())
        server.shutdown()
    }
}

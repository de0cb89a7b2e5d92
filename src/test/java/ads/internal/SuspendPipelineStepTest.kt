package ads.internal

import com.moloco.sdk.internal.MolocoHttp
import io.ktor.client.content.ProgressListener
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.pipeline.PipelineContext
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A pipeline step on the client's request pipeline replaces outgoing content and leaves other data alone. */
class SuspendPipelineStepTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun stepProceedsWithReplacedContentOnly() {
        val seen = mutableListOf<Any?>()
        val pipeline = HttpRequestPipeline()
        val wrap = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(builder: Any?, data: Any?, cont: Any?): Any? {
                seen.add(builder)
                return TextContent("wrapped:" + (data as TextContent).text, ContentType.Text.Plain)
            }
        }
        val step = SuspendPipelineStep(wrap, null, 0)
        pipeline.intercept(HttpRequestPipeline.Transform, step as suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit)
        val request = HttpRequestBuilder()
        val out = runBlocking { pipeline.execute(request, TextContent("ping", ContentType.Text.Plain)) }
        assertEquals("wrapped:ping", (out as TextContent).text)
        assertEquals(listOf<Any?>(request), seen)
        // data that is not outgoing content passes untouched and the function is not called
        assertEquals("raw", runBlocking { pipeline.execute(request, "raw") })
        assertEquals(1, seen.size)
    }

    /** The SDK's client against a local server: its UserAgent plugin sets the header, BodyProgress (after-render step) reports the upload. */
    @Test
    fun sdkClientRunsItsPluginsAgainstLocalServer() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val sent = mutableListOf<Long>()
        val text = runBlocking {
            MolocoHttp.client.post(server.url("/crash").toString()) {
                setBody("ping")
                attributes.put(ProgressAttributeKeys.UploadProgressListenerAttributeKey, ProgressListener { bytes, _ -> sent += bytes })
            }.bodyAsText()
        }
        val request = server.takeRequest()
        server.shutdown()
        assertEquals("ok", text)
        assertEquals("ping", request.body.readUtf8())
        assertEquals("Ktor http-client", request.getHeader("User-Agent"))
        assertEquals(4L, sent.last())
        val pipeline = MolocoHttp.client.requestPipeline
        assertTrue(pipeline.items.flatMap { pipeline.interceptorsForPhase(it) }.any { it is SuspendPipelineStep })
    }
}

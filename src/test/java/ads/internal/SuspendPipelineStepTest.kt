package ads.internal

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
}

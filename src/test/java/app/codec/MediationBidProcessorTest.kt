package app.codec

import com.moloco.sdk.internal.publisher.e1_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wrapper's bid pre-process (shared block role 8): an outer mediation response is unwrapped to its ext.signaldata. */
@RunWith(RobolectricTestRunner::class)
class MediationBidProcessorTest {
    private val seen = ArrayList<String>()
    private val processor = MultiWrapper(object : e1_2 {
        override suspend fun g(value: String): Any? {
            seen.add(value)
            return if (value == "abc") null else value
        }
    }, 0)

    @Test
    fun outerResponseIsUnwrappedToSignalData() = runBlocking {
        val outer = """{"seatbid":[{"bid":[{"ext":{"signaldata":"abc"}}]}]}"""
        // The inner processing of "abc" gives null, so the raw signaldata is used.
        assertEquals("abc", processor.g(outer))
        assertEquals(listOf(outer, "abc"), seen)
        // A bid with its own markup is not unwrapped.
        val direct = """{"seatbid":[{"bid":[{"adm":"<html/>","ext":{"signaldata":"abc"}}]}]}"""
        assertEquals(direct, processor.g(direct))
    }
}

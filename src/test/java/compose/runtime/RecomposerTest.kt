package compose.runtime

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The recomposer's shutdown: its effect job's completion (z_2 role 6) and the frame-awaiter hook after it. */
class RecomposerTest {
    @Test
    fun cancelShutsDownThroughTheRunnerAndRefusesLaterAwaiters() {
        val recomposer = Recomposer(Job())
        val runner = Job()
        recomposer.runnerJob = runner
        recomposer.stateFlow.value = RecomposerState.Idle

        recomposer.cancel()
        // The runner is cancelled; its end (here at once) takes the state to ShutDown.
        assertTrue(runner.isCancelled)
        assertEquals(RecomposerState.ShutDown, recomposer.stateFlow.value)
        assertTrue(recomposer.closeCause is CancellationException)

        try {
            recomposer.onNewAwaiters()
            fail("a frame awaiter after shutdown must be refused")
        } catch (e: CancellationException) {
            assertEquals("Recomposer shutdown; frame clock awaiter will never resume", e.message)
        }
    }

    @Test
    fun cancelWithoutRunnerShutsDownAtOnce() {
        val recomposer = Recomposer(Job())
        recomposer.cancel()
        assertEquals(RecomposerState.ShutDown, recomposer.stateFlow.value)
        assertEquals("Recomposer effect job completed", recomposer.closeCause?.message)
    }
}

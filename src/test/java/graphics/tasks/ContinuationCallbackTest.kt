package graphics.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A finished Play-services task resumes the coroutine waiting on it. */
@RunWith(RobolectricTestRunner::class)
class ContinuationCallbackTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> await(task: com.google.android.gms.tasks.Task<T>): Any? = runBlocking {
        suspendCancellableCoroutine<Any?> { task.addOnCompleteListener({ r -> r.run() }, ContinuationCallback(it, 0) as OnCompleteListener<T>) }
    }

    @Test
    fun taskResultFailureAndCancelReachTheCoroutine() {
        assertEquals("token", await(Tasks.forResult("token")))
        val failure = IllegalStateException("no token")
        assertEquals("no token", assertThrows(IllegalStateException::class.java) { await(Tasks.forException<String>(failure)) }.message)
        assertThrows(CancellationException::class.java) { await(Tasks.forCanceled<String>()) }
    }
}

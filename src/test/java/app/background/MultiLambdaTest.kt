package app.background

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Variant 3: a back callback tied to a lifecycle gets the back presses while that lifecycle is started. */
@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    @Test
    fun backCallbackTiedToTheLifecycleHandlesBackUntilItStops() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val dispatcher = OnBackPressedDispatcher()
        var presses = 0
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presses++
            }
        }
        MultiLambda(dispatcher, owner, callback, 3).invoke(null)
        dispatcher.onBackPressed()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        dispatcher.onBackPressed()
        assertEquals(1, presses)
    }
}

package compose.runtime

import android.view.Choreographer

/** The main thread's choreographer, which the frame clock posts its frame callbacks to. */
object ChoreographerHolder {
    @JvmStatic
    val choreographer: Choreographer
        get() = Choreographer.getInstance()
}

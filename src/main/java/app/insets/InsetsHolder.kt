package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** Window insets of a view, listened to while in use ([accessCount]). */
class InsetsHolder {
    open class Listener : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP), OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @JvmField var insets: WindowInsetsCompat? = null

        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            this.insets = insets
            return insets
        }

        override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat = insets

        override fun onViewAttachedToWindow(v: View) { v.requestApplyInsets() }

        override fun onViewDetachedFromWindow(v: View) {}
    }

    @JvmField val insetsListener = Listener()
    @JvmField var accessCount = 0
}

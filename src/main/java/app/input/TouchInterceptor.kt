package app.input

import android.view.MotionEvent

/** Intercepts touches with [onTouchEvent]. */
class TouchInterceptor {
    @JvmField var onTouchEvent: ((MotionEvent) -> Any?)? = null
}

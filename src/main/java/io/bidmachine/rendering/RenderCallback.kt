package io.bidmachine.rendering

/** Hears an ad part's state changes (the state as its int code). */
interface RenderCallback {
    fun onStateChanged(state: Int)
}

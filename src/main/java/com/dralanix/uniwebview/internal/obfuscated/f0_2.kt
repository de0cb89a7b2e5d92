package com.dralanix.uniwebview.internal.obfuscated

/** Waits for one script result of the web view plug-in and hands it to [onResult]. */
class f0_2(@JvmField val onResult: (String) -> Unit) {
    @JvmField
    var result: String? = null

    companion object {
        @JvmStatic
        fun a(target: f0_2, result: String) {
            target.result = result
            target.onResult(result)
        }
    }
}

package io.bidmachine.rendering.ad.view

import java.lang.ref.WeakReference

/** Holds an ad view weakly (a), so a listener does not keep it alive. */
class e_2(view: h_2?) {
    @JvmField
    val a: WeakReference<h_2?> = WeakReference(view)
}

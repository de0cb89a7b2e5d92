package io.bidmachine.rendering.internal.meanbackground

import android.view.View

/** A background-colour source over an ad view: [b] snapshots the view, [c] works out the snapshot's colour. */
class w_2(@JvmField val b: e0_2, @JvmField val c: MeanBackgroundRenderer)

/** The same source for a second ad view kind (its own snapshotter and colour renderer). */
class y_2(@JvmField val b: e0_2, @JvmField val c: MeanBackgroundRenderer)

/** Picks the view whose snapshot is drawn: the view itself. */
object b0_2 {
    @JvmStatic
    fun a(view: View): View = view
}

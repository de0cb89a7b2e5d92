package io.bidmachine.rendering.internal.meanbackground

import android.view.View

/**
 * A background-colour source over an ad view: [b] snapshots the view, [c] works out the snapshot's colour.
 * As the renderer's mean-fill job (built with the fill's alpha and the palette) it gives the mean
 * colour behind a view, or null when there is none.
 */
class w_2(@JvmField val b: e0_2, @JvmField val c: MeanBackgroundRenderer) : (View) -> Any? {
    private var alpha = 255
    private var palette = a0_2()

    constructor(snapshot: b0_2, b: e0_2, fallback: Int?, alpha: Int?, palette: a0_2) : this(b, MeanBackgroundRenderer()) {
        this.alpha = alpha ?: 255
        this.palette = palette
    }

    override fun invoke(view: View): Any? {
        val bitmap = a0_2.snapshot(view, b) ?: return null
        return palette.mean(bitmap, 0, bitmap.height)?.let { palette.a(it, alpha) }
    }
}

/**
 * The same source for a second ad view kind (its own snapshotter and colour renderer). As the
 * renderer's mean-gradient job it gives the mean colour of each of [stops] bands behind a view, top
 * to bottom, or null when there is none.
 */
class y_2(@JvmField val b: e0_2, @JvmField val c: MeanBackgroundRenderer) : (View) -> Any? {
    private var stops = 2
    private var alpha = 255
    private var palette = a0_2()

    constructor(snapshot: b0_2, b: e0_2, fallback: Int?, stops: Int, alpha: Int?, palette: a0_2) : this(b, MeanBackgroundRenderer()) {
        this.stops = stops
        this.alpha = alpha ?: 255
        this.palette = palette
    }

    override fun invoke(view: View): Any? {
        val bitmap = a0_2.snapshot(view, b) ?: return null
        val band = bitmap.height / stops
        return (0 until stops).map { i -> palette.mean(bitmap, i * band, (i + 1) * band)?.let { palette.a(it, alpha) } ?: return null }
    }
}

/** Picks the view whose snapshot is drawn: the view itself. */
object b0_2 {
    @JvmStatic
    fun a(view: View): View = view
}

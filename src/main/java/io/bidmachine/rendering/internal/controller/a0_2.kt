package io.bidmachine.rendering.internal.controller

import io.bidmachine.media3.exoplayer.g_2

/**
 * An ad's controller listener: the view events (a/b media, d/e, click t, privacy sheet w) and the
 * show (s), hide (o), skip (q), close (n) transitions with their animation, and errors (u).
 */
interface a0_2 {
    fun a()

    fun b()

    fun d()

    fun e()

    fun n(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2)

    fun o(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2)

    fun q(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2)

    fun s(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2)

    fun t(click: io.bidmachine.util.o_2, link: io.bidmachine.rendering.model.q_2?)

    fun u(error: io.bidmachine.rendering.model.n_2)

    fun w(sheet: io.bidmachine.rendering.model.u0_2)
}

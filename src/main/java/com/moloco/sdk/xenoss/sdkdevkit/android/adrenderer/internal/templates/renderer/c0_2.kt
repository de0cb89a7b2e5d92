package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

/** Gives an item's prepared result ([c_2.f]) to show. */
class c0_2 {
    suspend fun e(renderer: n_2, item: c_2): Any? = item.f as d_2?

    companion object {
        @JvmField val a_5 = c0_2()
    }
}

/** A playlist item's prepared result: what it shows ([a]). */
class d_2(@JvmField val a: Any?)

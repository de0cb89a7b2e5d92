package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A VAST creative resource: HTML ([f0_2]), iframe ([g0_2]) or static ([h0_2]). */
sealed class i0_2

/** An HTML resource: its markup [a]. */
class f0_2(@JvmField val a: ResourceText) : i0_2()

/** An iframe resource: its url [a]. */
class g0_2(@JvmField val a: ResourceText) : i0_2()

/** A static resource: its source and type [a]. */
class h0_2(@JvmField val a: StaticResource) : i0_2()

class ResourceText(@JvmField val a: String)

class StaticResource(@JvmField val a: String, @JvmField val b: n_2)

/** A static resource's type. */
enum class n_2 { JS, IMAGE }

package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.rendering.internal.b0_2

/** A view snapshotter: a its settings ([c0_2]), b its dispatchers, c its task manager. */
class e0_2(@JvmField val a: c0_2, @JvmField val b: b0_2, @JvmField val c: Any?)

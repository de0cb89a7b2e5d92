package io.bidmachine.rendering.internal.meanbackground

/** A background load's outcome callbacks: [f] gets the loaded value, [e] is called when there is none. */
class r_2(@JvmField val f: (Any?) -> Unit, @JvmField val e: () -> Unit)

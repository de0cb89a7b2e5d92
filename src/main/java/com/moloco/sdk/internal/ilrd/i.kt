package com.moloco.sdk.internal.ilrd

/** An ILRD event source: [b] holds the current value ([Holder.a]) when one is known. */
class i(@JvmField val b: Holder?) {
    class Holder(@JvmField val a: Any?)
}

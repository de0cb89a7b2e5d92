package com.moloco.sdk.internal.ortb.model

/** A bid as the native-ad path holds it: [d] its extension, whose [Ext.d] callers read. */
class y_2(@JvmField val d: Ext) {
    class Ext(@JvmField val d: Any?)
}

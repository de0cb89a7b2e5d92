package io.bidmachine.iab.utils

/**
 * The look of an ad control (close/skip button, countdown) read from the ad's control asset:
 * margin, padding, size and text as given; fill [b] and stroke [a] colours, gravity [e]/[f],
 * hide-after seconds [i], opacity [h], outlined [c], stroke width [s], style [g], visible [d].
 */
class q_2 {
    @JvmField var a: Int? = null
    @JvmField var b: Int? = null
    @JvmField var c: Boolean? = null
    @JvmField var d: Boolean? = null
    @JvmField var e: Int? = null
    @JvmField var f: Int? = null
    @JvmField var g: String? = null
    @JvmField var h: Float? = null
    @JvmField var i: Float? = null
    @JvmField var r: String? = null
    @JvmField var s: Float? = null
    @JvmField var v: String? = null
    @JvmField var margin: String? = null
    @JvmField var padding: String? = null
    @JvmField var width: String? = null
    @JvmField var height: String? = null

    fun u(value: String?) { margin = value }

    fun z(value: String?) { padding = value }

    fun A(value: String?) { width = value }

    fun q(value: String?) { height = value }
}

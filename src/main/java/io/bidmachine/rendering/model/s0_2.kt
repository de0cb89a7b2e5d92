package io.bidmachine.rendering.model

/** A click request of an ad view: what to do ([a]) with the url [c]. */
class s0_2(@JvmField val a: Action, @JvmField val c: String) {
    enum class Action { Open, Copy }
}

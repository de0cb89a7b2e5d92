package io.bidmachine.rendering.model

/** An element's actions for one event: [a] the event, [b] its text, [c] its tasks, [d] the element key. */
class v_2(@JvmField val a: y_2, @JvmField val b: String?, @JvmField val c: List<Any?>, @JvmField val d: Any?)

/** [b] merges two actions of one element and event: the first text wins, the tasks add up. */
object c_2 {
    @JvmField
    val b: (Any?, Any?) -> Any? = { first, second ->
        val x = first as v_2
        val y = second as v_2
        v_2(x.a, x.b ?: y.b, x.c + y.c, x.d)
    }
}

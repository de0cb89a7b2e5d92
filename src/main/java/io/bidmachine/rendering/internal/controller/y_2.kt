package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.view.ViewAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

/**
 * An ad's element controller as the event tasks use it: log tag (b), scope (c), elements by place
 * (n, o, p), listener (w), state groups (i), presenter (v) and root (x). Element actions the tasks
 * launch land in [values] by "id.name".
 */
class y_2(@JvmField val b: String, private val root: Root) : ElementValues {
    class Dispatchers2 {
        fun a(): CoroutineContext = Dispatchers.Main
    }

    class Scope {
        private val scope = MainScope()

        /** Set once the controller is destroyed. */
        @JvmField
        val f = java.util.concurrent.atomic.AtomicBoolean(false)

        @JvmField
        val r = Dispatchers2()

        fun i(): CoroutineScope = scope
    }

    class Presenter {
        @JvmField
        val e = ViewAnimator()
    }

    /** The root element; a is the layout listener. */
    class Root(@JvmField val a: Any?)

    @JvmField
    val c = Scope()

    @JvmField
    val n: MutableList<Any?> = ArrayList()

    @JvmField
    val o: MutableList<Any?> = ArrayList()

    @JvmField
    val p: MutableList<Any?> = ArrayList()

    @JvmField
    var w: a0_2? = null

    @JvmField
    val i: Lazy<io.bidmachine.rendering.internal.groups.a_2> = lazy { io.bidmachine.rendering.internal.groups.a_2() }

    @JvmField
    val values: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    private val presenter = Presenter()

    fun v(): Presenter = presenter

    fun x(): Root = root

    override fun set(id: String, name: String, value: Any?) {
        values["$id.$name"] = value ?: "null"
    }

    companion object {
        /** The element with this id, or null. */
        @JvmStatic
        fun b(id: String, elements: List<*>): Any? =
            elements.firstOrNull { (it as? io.bidmachine.rendering.internal.adform.a_2)?.id == id }
    }
}

/** A task bound to a controller (the delivery reference invoker's block 19). */
class i(@JvmField val a: y_2)

/** A task bound to a controller (the delivery reference invoker's block 20). */
class k_2(@JvmField val a: y_2)

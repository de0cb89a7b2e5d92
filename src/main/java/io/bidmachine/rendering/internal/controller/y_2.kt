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

        private val prepared = java.util.concurrent.atomic.AtomicBoolean()
        private val notified = java.util.concurrent.atomic.AtomicBoolean()

        /** Whether the phase's parts are already prepared. */
        fun e(): Boolean = prepared.get()

        /** Sets the notified flag; true only when it changed. */
        fun c(value: Boolean): Boolean = notified.compareAndSet(!value, value)

        /** Whether the scope is still active (parts may be prepared). */
        fun b(): Boolean = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive != false
    }

    /** The ad phase's parts: the show sequence (c), the parts shown beside it (d) and extra elements (e). */
    class Phase {
        @JvmField
        val c: MutableList<Any?> = ArrayList()

        @JvmField
        val d: MutableList<Any?> = ArrayList()

        @JvmField
        val e: MutableList<Part> = ArrayList()
    }

    /** An extra element of the phase, by its id [a]. */
    class Part(@JvmField val a: Any?)

    /** Told when the phase is ready. */
    fun interface PhaseListener {
        fun d(controller: y_2)
    }

    class Presenter {
        @JvmField
        val e = ViewAnimator()

        @JvmField
        val b = Phase()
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

    /** The context, part and state (a rendering.d_2 once known) an ad phase is built from. */
    @JvmField
    var a: android.content.Context? = null

    @JvmField
    var e: Any? = null

    @JvmField
    val f = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    /** Marks the controller destroyed. */
    fun o(destroyed: Boolean) {
        c.f.set(destroyed)
    }

    @JvmField
    var d: PhaseListener = PhaseListener { }

    /** The phase's error, reported once it is known (role 14 of androidx.room.c_2). */
    @JvmField
    var error: Any? = null

    fun j(error: Any?) {
        this.error = error
    }

    /** One task bound to this controller for each present part. */
    fun d(parts: List<*>, task: () -> Any?): List<Any?> = parts.filterNotNull().map { task() }

    /** The element with this id among the controller's elements, or null. */
    fun c(id: Any?): Any? = b(id.toString(), n)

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

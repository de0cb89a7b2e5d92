package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.ModelElement
import io.bidmachine.rendering.model.ModelItem
import io.bidmachine.rendering.model.ModelNode

/**
 * New (waits with g_2): one event's tasks run through the dispatcher's handler (a g_2 kind-19
 * event handler), as a coroutine block; the items are the node's, or the single item given.
 */
class EventSuspend private constructor(
    private val dispatcher: EventDispatcher,
    private val event: ModelElement,
    private val items: List<ModelItem>,
    private val rules: List<*>?
) : (Any?, Any?) -> Any? {
    constructor(dispatcher: EventDispatcher, event: ModelElement, node: ModelNode, rules: List<*>?) :
        this(dispatcher, event, node.items, rules)

    constructor(dispatcher: EventDispatcher, item: ModelItem, event: ModelElement, rules: List<*>?, kind: Int) :
        this(dispatcher, event, listOf(item), rules)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val handler = dispatcher.player
        val model = event as io.bidmachine.rendering.model.y_2
        for (item in items) {
            val done = d_2 { }
            val id = item.id ?: ""
            when (item.task) {
                1 -> handler.U(1, model, item.value, done)
                2 -> handler.R(2, model, item.value, item.values, done)
                3 -> handler.J(3, model, item.value, item.values, done)
                4 -> handler.d0(4, model, null, done)
                5 -> handler.D(5, model, null, done)
                11 -> handler.T(11, model, id, item.values, done)
                12 -> handler.Q(12, model, id, item.value, done)
                17 -> handler.F(17, model, item.value, done)
                18 -> handler.P(18, model, item.value, done)
                25 -> handler.G(25, model, id, item.value, null, done)
                26 -> handler.H(26, model, id, item.value, done)
            }
        }
        return Unit
    }
}

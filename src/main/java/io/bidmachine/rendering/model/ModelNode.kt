package io.bidmachine.rendering.model

/** A receiver of an event (an element by id) with the tasks it runs for it. */
class ModelNode(@JvmField val id: String, @JvmField val items: List<ModelItem>)

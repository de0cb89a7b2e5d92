package io.bidmachine.rendering.model

/**
 * A bucket of an event's tasks: how they run ([a]), the state groups it applies to ([b]), the tasks
 * before ([c]), animated with ([d]) and after ([e]) the change, and its animation timing text ([f]).
 */
class w_2(
    @JvmField val a: DispatchMode,
    @JvmField val b: List<String>,
    @JvmField val c: List<ModelItem>,
    @JvmField val d: List<ModelItem>,
    @JvmField val e: List<ModelItem>,
    @JvmField val f: String
)

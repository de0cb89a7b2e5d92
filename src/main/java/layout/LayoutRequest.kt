package layout

/** A layout request: its owner, spec, flags, options and key. */
class LayoutRequest(
    @JvmField val owner: Any?,
    @JvmField val spec: Any?,
    @JvmField val flags: Int,
    @JvmField val options: Any?,
    @JvmField val key: Any?
)

/** A solved request's [result]. */
class LayoutResponse(@JvmField val result: Any?)

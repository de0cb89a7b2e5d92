package providers

import node.SavedStateSource

/** A provider chosen by [kind]; 6: the value [source] saves. */
class StateProvider(@JvmField val source: SavedStateSource, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.save()
}

package androidx.compose.ui.platform

/** Undoes an effect on dispose, chosen by [kind]: takes [b] back off [a]. */
class k0_2(private val kind: Int, private val a: Any?, private val b: Any?) {
    fun dispose() {
        when (kind) {
            1 -> (a as app.animation.AnimTransition).entries.remove(b)
            2 -> (a as app.animation.AnimState).children.remove(b)
            4 -> (a as app.animation.AnimState).values.remove(b)
            5 -> (a as app.insets.InsetsHolder).accessCount--
            6 -> (a as app.registry.ItemRegistry).items.remove(b)
        }
    }
}

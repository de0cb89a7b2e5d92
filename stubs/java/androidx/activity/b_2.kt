// Partial stand-in of the pending first-commit androidx.activity.b_2; goes when the real file comes in.
package androidx.activity

/** The real one runs the body chosen by [kind] on [target] (kind 11: the bid's extension); here it gives null. */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? = null
}

/*
 * A nonzero selector calls the dispatcher's onBackPressed, and zero refreshes its back-invoked
 * callback state.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class n_2(
    @JvmField val owner: OnBackPressedDispatcher,
    @JvmField val selector: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (this.selector != 0) {
            this.owner.onBackPressed()
        } else {
            this.owner.updateBackInvokedCallbackState()
        }
    }
}

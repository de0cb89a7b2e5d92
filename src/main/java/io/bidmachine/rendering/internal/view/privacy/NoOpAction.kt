/*
 * A shared callback with no arguments that has no effect when invoked.
 */
package io.bidmachine.rendering.internal.view.privacy

internal object NoOpAction : () -> Unit {

    override fun invoke() {
        // nothing
    }

}

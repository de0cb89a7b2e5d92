/*
 * Runs one of two teardown paths when invoked, fixed by which public constructor built it. The
 * presenter-first constructor closes the controller and has the presenter recheck foreground
 * state. The controller-first constructor dismisses the controller and the root view. On either
 * path the callback runs afterwards, even when teardown throws.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.ad.view.AdRootView

internal class ViewDismissAction private constructor(
    private val presenter: AdPresenter,
    private val webReporter: AdController? = null,
    private val callback: (() -> Unit)? = null,
    private val isWebDismiss: Boolean = false,
) : () -> Unit {

    /**
     * Argument order alone picks the path: presenter first selects close.
     */
    constructor(
        presenter: AdPresenter,
        webReporter: AdController?,
        callback: (() -> Unit)?,
    ) : this(
        /* presenter = */ presenter,
        /* webReporter = */ webReporter,
        /* callback = */ callback,
        /* isWebDismiss = */ false,
    )

    constructor(
        webReporter: AdController?,
        presenter: AdPresenter,
        callback: (() -> Unit)?,
    ) : this(
        /* presenter = */ presenter,
        /* webReporter = */ webReporter,
        /* callback = */ callback,
        /* isWebDismiss = */ true,
    )

    override fun invoke() {
        if (isWebDismiss) {
            dismissWeb()
        } else {
            closeWeb()
        }
    }

    private fun dismissWeb() {
        try {
            webReporter?.dismiss(true)
            (presenter.viewHolder.viewReference.get() as AdRootView?)?.let { view -> AdRootView.dismiss(view) }
        } finally {
            callback?.invoke()
        }
    }

    private fun closeWeb() {
        try {
            // With a null controller this throws, and the callback still runs before the exception
            // leaves.
            webReporter!!.close()
            presenter.checkForeground(webReporter)
        } finally {
            callback?.invoke()
        }
    }

}

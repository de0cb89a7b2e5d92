/*
 * A shared predicate that accepts a view only when it is an AdRootView.
 */
package io.bidmachine.rendering.utils

import android.view.View
import io.bidmachine.rendering.ad.view.AdRootView

internal object AdViewFilter : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        return view is AdRootView
    }

}

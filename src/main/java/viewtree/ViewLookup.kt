/*
 * Supplies one-argument lookups over a view: contentType 0 yields the parent when it is a View,
 * any other value yields the SavedStateRegistryOwner tagged on the view, and either gives null
 * when absent or of another type.
 */
package viewtree

import android.view.View
import com.gamehost.app.R
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.jvm.internal.Lambda

class ViewLookup(function: Int, @JvmField val contentType: Int) : Lambda<Any?>(function), Function1<View, Any?> {

    override fun invoke(view: View): Any? {
        when (this.contentType) {
            0 -> {
                val parent = view.parent
                return parent as? View
            }
            else -> {
                val tag =
                    view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
                return tag
            }
        }
    }

    companion object {
        @JvmField
        val PARENT_FINDER = ViewLookup(1, 0)

        @JvmField
        val SAVED_STATE_OWNER_FINDER = ViewLookup(1, 1)
    }
}

package androidx.activity

import android.view.View

import com.gamehost.app.R

import kotlin.jvm.internal.Lambda

/**
 * Selector 0 returns a view's parent view; any other selector returns the
 * [OnBackPressedDispatcherOwner] stored in the view's tag.
 */
class u_2(
    arity: Int,
    @JvmField val selector: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (this.selector) {
            0 -> {
                // The parent may be a ViewParent that is not a View, such as at the root; that
                // gives null.
                val parent = (p as View).parent
                if (parent is View) parent else null
            }

            else -> {
                val tag = (p as View).getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                // A missing tag or one of another type gives null.
                if (tag is OnBackPressedDispatcherOwner) tag else null
            }
        }
    }

    /**
     * Shared single instances; each holds only its selector.
     */
    companion object {
        @JvmField
        val parentFinder = u_2(1, 0)

        @JvmField
        val tagFinder = u_2(1, 1)
    }
}

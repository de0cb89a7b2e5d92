package hostview

import android.view.View

/** A host that may hold a view whose hierarchy state gets saved. */
interface SplitManager {
    fun getTypedView(): View?
}

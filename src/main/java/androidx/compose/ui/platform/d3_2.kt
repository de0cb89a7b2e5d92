package androidx.compose.ui.platform

import android.view.View
import com.gamehost.app.R

/** A view's composition context, kept in its tag. */
object d3_2 {
    @JvmStatic
    fun b(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}

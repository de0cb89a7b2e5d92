/*
 * Finds one child of a privacy sheet by a fixed index, searching again on every call with no
 * caching. Indexes 0 to 5 map to the action buttons container, close, footer container, footer
 * text, footer title and subtitle. Any other index, including a negative one, returns the title.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gamehost.app.R

internal class PrivacySheetViewFinder(
    private val sheet: View,
    private val viewIndex: Int,
) : () -> View? {

    override fun invoke(): View? {
        return when (viewIndex) {
            0 -> sheet.findViewById<LinearLayout>(R.id.bmPrivacySheetActionButtonsContainer)
            1 -> sheet.findViewById<View>(R.id.bmPrivacySheetClose)
            2 -> sheet.findViewById<LinearLayout>(R.id.bmPrivacySheetFooterContainer)
            3 -> sheet.findViewById<TextView>(R.id.bmPrivacySheetFooterText)
            4 -> sheet.findViewById<TextView>(R.id.bmPrivacySheetFooterTitle)
            5 -> sheet.findViewById<TextView>(R.id.bmPrivacySheetSubtitle)
            else -> sheet.findViewById<TextView>(R.id.bmPrivacySheetTitle)
        }
    }

}

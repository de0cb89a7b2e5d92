/*
 * Layout params for RelativeLayout that place a view next to another ad's view, found by the
 * anchor id, with extra weights kept for each axis.
 */
package io.bidmachine.rendering.internal.view

import android.view.View
import android.widget.RelativeLayout
import io.bidmachine.rendering.internal.AdSession
import io.bidmachine.rendering.internal.adform.AdformAd
import io.bidmachine.rendering.model.AnchorSpec

internal class AnchorLayoutParams(val width: Int, val height: Int) : RelativeLayout.LayoutParams(width, height) {

    var horizontalWeight: Float = 1F

    var verticalWeight: Float = 1F

    fun addAnchorRule(
        anchor: AnchorSpec?,
        alignRule: Int,
        containingRule: Int,
        alignedRule: Int,
        orphanRule: Int,
        anchorsProvider: List<AdSession>,
    ) {
        anchor ?: return
        // Each session is cast to AdformAd, and the first one whose config id matches supplies the
        // view. A null or empty anchorId gives no anchor.
        val anchorView: View? = anchor.anchorId?.takeIf { it.isNotEmpty() }?.let { anchorId ->
            anchorsProvider.firstOrNull { (it as AdformAd).adConfig.id == anchorId }
                ?.let { (it as AdformAd).adView() }
        }
        if (anchorView != null) {
            // For example, if anchor.type equals alignRule, containingRule is applied against the
            // anchor's view id; otherwise alignedRule is applied.
            val rule = if (anchor.type == alignRule) containingRule else alignedRule
            addRule(rule, anchorView.id)
        } else {
            // With no anchor view, the one-argument rule places the view relative to its parent.
            addRule(orphanRule)
        }
    }

}

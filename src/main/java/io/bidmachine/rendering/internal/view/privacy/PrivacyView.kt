package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.widget.FrameLayout

/** The privacy sheet's view; its close button runs [onCloseClickListener]. */
class PrivacyView(context: Context, val onCloseClickListener: () -> Unit) : FrameLayout(context)

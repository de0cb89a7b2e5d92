package io.bidmachine.rendering.view

import android.app.Dialog
import android.content.Context

/** A full-screen dialog an ad is shown in. */
open class AdDialog(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

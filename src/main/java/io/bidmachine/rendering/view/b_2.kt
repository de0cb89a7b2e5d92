package io.bidmachine.rendering.view

import android.content.Context

/** The click handler of an ad view: it opens or copies the urls clicked, with [context]. */
class b_2(@JvmField val context: Context?)

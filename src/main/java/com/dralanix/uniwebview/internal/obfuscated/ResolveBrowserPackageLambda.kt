/*
 * Looks up which app package would open a bare http URI for viewing.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ResolveBrowserPackageLambda(private val activity: Activity) : () -> String? {
    override fun invoke(): String? {
        val result = activity.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0
        )
        // Null when no activity resolves or the match lacks activity info.
        return result?.activityInfo?.packageName
    }
}

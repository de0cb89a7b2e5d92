/*
 * Lists the services that can handle a given intent, using the activity's package manager with no
 * query flags.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo

class QueryServicesLambda(private val activity: Activity) : (Intent) -> List<ResolveInfo> {
    override fun invoke(serviceIntent: Intent): List<ResolveInfo> =
        activity.packageManager.queryIntentServices(serviceIntent, 0)
}

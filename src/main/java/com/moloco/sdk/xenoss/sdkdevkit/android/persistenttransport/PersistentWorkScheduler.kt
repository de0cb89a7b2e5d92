package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import android.content.Context
import com.moloco.sdk.internal.error.crash.delivery.CrashReportUploadScheduler

/** Puts the SDK's persistent work (crash report uploads) on WorkManager. */
class PersistentWorkScheduler(context: Context) {
    @JvmField val uploads = CrashReportUploadScheduler(context.applicationContext)
}

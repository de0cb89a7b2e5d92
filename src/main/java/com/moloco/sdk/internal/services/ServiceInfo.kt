package com.moloco.sdk.internal.services

import android.content.Context
import android.os.Build
import java.util.Locale

/** The app as the init request describes it. */
data class AppInfo(val packageName: String, val version: String?) {
    companion object {
        @JvmStatic
        fun of(context: Context): AppInfo = AppInfo(
            context.packageName,
            try { context.packageManager.getPackageInfo(context.packageName, 0).versionName } catch (e: Exception) { null },
        )
    }
}

/** The device as the init request describes it. */
data class DeviceInfo(val manufacturer: String, val model: String, val osVersion: String, val sdkInt: Int, val locale: String) {
    companion object {
        @JvmStatic
        fun current(): DeviceInfo =
            DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Locale.getDefault().toLanguageTag())
    }
}

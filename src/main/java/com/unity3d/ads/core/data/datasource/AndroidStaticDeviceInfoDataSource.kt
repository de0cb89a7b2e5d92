package com.unity3d.ads.core.data.datasource

import android.content.Context
import android.os.Build

/** Device facts that don't change while the app runs, each read once from the device. */
class AndroidStaticDeviceInfoDataSource(private val context: Context) {
    @Suppress("UNCHECKED_CAST")
    val osVersion: String by lazy(StaticDeviceInfoFunction0(this, 0) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val manufacturer: String by lazy(StaticDeviceInfoFunction0(this, 1) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val model: String by lazy(StaticDeviceInfoFunction0(this, 2) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val screenDensity: Int by lazy(StaticDeviceInfoFunction0(this, 3) as () -> Int)
    @Suppress("UNCHECKED_CAST")
    val appVersion: String by lazy(StaticDeviceInfoFunction0(this, 4) as () -> String)

    companion object {
        @JvmStatic
        fun a(source: AndroidStaticDeviceInfoDataSource): String = Build.VERSION.RELEASE.orEmpty()

        @JvmStatic
        fun d(source: AndroidStaticDeviceInfoDataSource): String = Build.MANUFACTURER.orEmpty()

        @JvmStatic
        fun c(source: AndroidStaticDeviceInfoDataSource): String = Build.MODEL.orEmpty()

        @JvmStatic
        fun b(source: AndroidStaticDeviceInfoDataSource): Int =
            source.context.resources.displayMetrics.densityDpi

        /** The app's version name; empty when the package manager doesn't know the app. */
        @JvmStatic
        fun e(source: AndroidStaticDeviceInfoDataSource): String =
            runCatching {
                source.context.packageManager.getPackageInfo(source.context.packageName, 0).versionName
            }.getOrNull().orEmpty()
    }
}

package com.moloco.sdk.internal.services

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.StatFs
import java.util.Locale

/** The device's description and the HTTP user agent the SDK's requests carry. */
class DeviceInfoService(@JvmField val context: Context) {
    class Info(@JvmField val device: DeviceInfo, @JvmField val userAgent: String)

    fun getInfo(): Info = Info(DeviceInfo.current(), System.getProperty("http.agent") ?: "Android " + android.os.Build.VERSION.RELEASE)
}

/** The app's package and version. */
class AppInfoService(@JvmField val context: Context) {
    fun getInfo(): AppInfo = AppInfo.of(context)
}

/** The screen's size in pixels and its density. */
class ScreenInfoService(private val context: Context) {
    fun getInfo(): Triple<Int, Int, Float> = context.resources.displayMetrics.let { Triple(it.widthPixels, it.heightPixels, it.density) }
}

/** Free and total bytes of the app's files storage. */
class StorageInfoService(private val context: Context) {
    fun getInfo(): Pair<Long, Long> = StatFs(context.filesDir.path).let { it.availableBytes to it.totalBytes }
}

/** Whether the media stream is muted, and its volume. */
class AudioInfoService(private val context: Context) {
    fun mediaVolume(): Int = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
}

/** The app's current locale. */
class LocaleInfoService(private val context: Context) {
    fun getInfo(): Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
}

/** The advertising data the ad requests may carry: none without the advertising-id client. */
class AdDataService(private val context: Context) {
    fun advertisingId(): String? = null
}

/** Whether the device has a connected network (its fetch, as the crash deliverer's reference calls it). */
class NetworkInfoService(private val context: Context) : DataService {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true

    override fun fetch(): Any? = isNetworkAvailable()
}

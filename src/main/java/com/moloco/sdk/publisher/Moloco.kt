package com.moloco.sdk.publisher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moloco.sdk.internal.publisher.InterstitialAdImpl
import java.lang.ref.WeakReference

/** The SDK's public entry: creates ad objects and keeps the app's foreground activity for shows. */
object Moloco {
    private var topActivity: WeakReference<Activity>? = null
    private var tracking = false

    /** The activity a full-screen ad shows over: the last one resumed. */
    @JvmStatic
    val currentActivity: Activity?
        get() = topActivity?.get()

    /** Starts following the app's activities (a full-screen ad shows over the resumed one). */
    @JvmStatic
    fun trackActivities(application: Application, current: Activity?) {
        if (current != null) topActivity = WeakReference(current)
        if (tracking) return
        tracking = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { topActivity = WeakReference(activity) }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Creates an interstitial for [adUnitId]; the callback gets the ad or why none was made. */
    @JvmStatic
    fun createInterstitial(adUnitId: String, callback: (InterstitialAd?, MolocoAdError.AdCreateError?) -> Unit) {
        if (adUnitId.isBlank()) {
            callback(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID)
        } else {
            callback(InterstitialAdImpl(adUnitId), null)
        }
    }
}

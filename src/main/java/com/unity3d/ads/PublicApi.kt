package com.unity3d.ads

import ad.diagnostics.ErrorCode
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.model.LoadConfigurationInternal

/** Marks API that may still change. */
annotation class UnityAdsExperimental

/** An error the SDK reports to the game: a public error code and a message. */
data class UnityAdsError(val code: Int, val message: String)

/** Told when a loaded ad expires before it is shown. */
fun interface AdExpiredListener<T> {
    fun onAdExpired(ad: T)
}

/** Told once a load ends: the ad, or null and the error. */
fun interface LoadListener<T> {
    fun onAdLoaded(ad: T?, error: UnityAdsError?)
}

/** What the game loads: the placement and its extras. */
class LoadConfiguration @JvmOverloads constructor(
    val placementId: String,
    val extras: Map<String, String> = emptyMap(),
)

/** What the game shows with: an optional reward string and extras. */
class ShowConfiguration @JvmOverloads constructor(
    val customRewardString: String? = null,
    val extras: Map<String, Any> = emptyMap(),
)

/** How a show ended. */
enum class ShowFinishState { COMPLETED, SKIPPED }

/** Told what happens while a rewarded offers ad shows. */
interface RewardedOffersShowListener {
    fun onStarted(ad: RewardedOffersAd)
    fun onClicked(ad: RewardedOffersAd)
    fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState)
    fun onFailed(ad: RewardedOffersAd, error: UnityAdsError)
}

/** The SDK's show outcomes as the ad player reports them. */
class UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    enum class UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT, EXPIRED }
}

/** Options of one load: the object id the ad is known by and the load. */
class UnityAdsLoadOptions {
    var objectId: String? = null
    var loadConfiguration: LoadConfigurationInternal? = null
}

/** Options of one show: the object id of the loaded ad and the show. */
class UnityAdsShowOptions {
    var objectId: String? = null
    var showConfiguration: ShowConfigurationInternal? = null
}

/** The message a failed show reports for a public error code. */
fun getShowErrorMsg(error: ErrorCode): String =
    "Unity Ads SDK show failed: " + when (error) {
        ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT -> "The show timed out."
        ErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED -> "The ad has expired. Load a new ad."
        ErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN -> "The ad was already shown."
        else -> "An internal error occurred."
    }

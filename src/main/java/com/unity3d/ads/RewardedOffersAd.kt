/*
 * Wraps a loaded AdObject as a rewarded-offers ad and drives both its loading and its showing
 * through the SDK. The companion's load builds a REWARDED_OFFERS load request on the registry's
 * "load_scope" and, on success, hands the caller a new instance around the returned AdObject. show
 * then writes the caller's show configuration and an activity reference onto that same AdObject
 * and forwards the SDK's show events to a RewardedOffersShowListener. Because the constructor is
 * internal, instances come from load, so load must finish before show. The init block watches the
 * AdObject's state for expiry for as long as the ad player's scope runs.
 */
package com.unity3d.ads

import android.content.Context
import ad.diagnostics.ErrorCode
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import com.unity3d.services.core.properties.ClientProperties
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Represents a Unity Ads rewarded offers ad.
 *
 * @property onAdExpired A listener to be notified when the ad expires.
 */
@UnityAdsExperimental
public class RewardedOffersAd internal constructor(
    internal val adObject: AdObject,
    internal val safeCallbackInvoke: SafeCallbackInvoke,
) {

    /**
     * Read at the moment each EXPIRED state arrives, so a listener assigned after construction is
     * still called; while it is null, expiry is ignored.
     */
    public var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    /**
     * When adObject.adPlayer is null, no collector is started and onAdExpired is never called for
     * this ad.
     */
    init {
        // Notify the expiry listener when the ad object reaches the EXPIRED state.
        adObject.adPlayer
            ?.scope
            ?.launch {
                // Only emissions equal to EXPIRED pass the filter; every other state is dropped
                // without a callback.
                adObject.state
                    .filter { it == AdObjectState.EXPIRED }
                    .collect {
                        // The expiry callback runs through the injected safeCallbackInvoke instead
                        // of being called directly on the collecting coroutine.
                        safeCallbackInvoke.invoke {
                            onAdExpired?.onAdExpired(this@RewardedOffersAd)
                        }
                    }
            }
    }

    /**
     * Shows the ad.
     *
     * @param context The context to be used for showing the ad.
     * @param showConfiguration Optional [ShowConfiguration] for potential reward information.
     * @param listener An optional listener to receive show operation events.
     */
    public fun show(
        context: Context?,
        showConfiguration: ShowConfiguration? = null,
        listener: RewardedOffersShowListener? = null,
    ) {
        // A missing application context is treated as an unusable SDK: the failure is reported as
        // SHOW_INTERNAL before anything is launched, and with a null listener nothing is reported
        // at all.
        if (ClientProperties.getApplicationContext() == null) {
            Utilities.wrapCustomerListener {
                if (listener != null) {
                    val error = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                    listener.onFailed(this, UnityAdsError(error.number, getShowErrorMsg(error)))
                }
            }
            return
        }
        // Everything below runs asynchronously on the coroutine scope registered under
        // "show_scope", so show returns before any listener callback.
        val showScope: CoroutineScope =
            ServiceProvider.getRegistry().resolveService(ServiceKey("show_scope", CoroutineScope::class))
        showScope.launch {
            // A null showConfiguration gives a null reward string and an empty extras map.
            val customRewardString = showConfiguration?.customRewardString
            val extras = showConfiguration?.extras ?: emptyMap()
            val showConfigurationInternal =
                ShowConfigurationInternal(
                    customRewardString,
                    extras,
                )
            val showOptions =
                UnityAdsShowOptions().apply {
                    // The objectId is the AdObject's opportunityId converted by toUUID and turned
                    // back into a string, which ties this show to the object returned by load.
                    objectId = adObject.opportunityId.toUUID().toString()
                    this.showConfiguration = showConfigurationInternal
                }
            // These writes change the shared AdObject, so a later show with no configuration sets
            // both showConfiguration and playerServerId back to null.
            adObject.showConfiguration = showConfiguration
            adObject.playerServerId = showConfiguration?.customRewardString
            val currentActivityDataSource: CurrentActivityDataSource =
                ServiceProvider.getRegistry()
                    .resolveService(ServiceKey(instanceClass = CurrentActivityDataSource::class))
            val sendDiagnosticEvent: SendDiagnosticEvent =
                ServiceProvider.getRegistry()
                    .resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class))
            val sessionRepository: SessionRepository =
                ServiceProvider.getRegistry()
                    .resolveService(ServiceKey(instanceClass = SessionRepository::class))
            // The tracked current activity goes, along with the caller's context, to both
            // commitExtras and resolveEffectiveActivity.
            val tracked = currentActivityDataSource.getCurrentActivity()
            commitExtras(context, tracked, showConfiguration)
            val effective =
                resolveEffectiveActivity(
                    context,
                    tracked,
                    adObject,
                    sendDiagnosticEvent,
                    sessionRepository,
                )
            // The activity is held through a WeakReference, so the AdObject does not keep it
            // reachable; a null result clears any earlier reference.
            adObject.activity = effective?.let { WeakReference(it) }
            UnityAdsSDK().show(
                adObject.placementId,
                showOptions,
                object : Listeners {
                    // Every forwarding callback ignores placementId and reports this ad instance;
                    // with a null listener the event is dropped.
                    override fun onStart(placementId: String) {
                        listener?.onStarted(this@RewardedOffersAd)
                    }

                    override fun onClick(placementId: String) {
                        listener?.onClicked(this@RewardedOffersAd)
                    }

                    override fun onComplete(
                        placementId: String,
                        showCompletionState: UnityAds.UnityAdsShowCompletionState,
                    ) {
                        // The when covers the two completion states, mapping COMPLETED to
                        // ShowFinishState.COMPLETED and SKIPPED to ShowFinishState.SKIPPED.
                        val finishState =
                            when (showCompletionState) {
                                UnityAds.UnityAdsShowCompletionState.COMPLETED ->
                                    ShowFinishState.COMPLETED

                                UnityAds.UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                            }
                        listener?.onCompleted(this@RewardedOffersAd, finishState)
                    }

                    // Reward and left-application events are not forwarded; the show listener only
                    // hears about start, click, completion and failure.
                    override fun onRewarded(placementId: String) {}

                    override fun onLeftApplication(placementId: String) {}

                    override fun onError(
                        placementId: String,
                        showError: UnityAds.UnityAdsShowError,
                        errorMessage: String,
                    ) {
                        // Only three show errors get their own code. For example, EXPIRED becomes
                        // PUBLIC_ERROR_CODE_SHOW_EXPIRED with its message from getShowErrorMsg,
                        // and any other value falls to SHOW_INTERNAL; the SDK's errorMessage is
                        // not passed on.
                        val error =
                            when (showError) {
                                UnityAds.UnityAdsShowError.TIMEOUT -> ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                                UnityAds.UnityAdsShowError.EXPIRED ->
                                    ErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED

                                UnityAds.UnityAdsShowError.ALREADY_SHOWING ->
                                    ErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN

                                else -> ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                            }
                        listener?.onFailed(
                            this@RewardedOffersAd,
                            UnityAdsError(error.number, getShowErrorMsg(error)),
                        )
                    }
                },
            )
        }
    }

    public companion object {
        /**
         * Loads the ad.
         *
         * @param configuration The [LoadConfiguration] containing the placement ID.
         * @param listener The listener to be notified of the ad's loading state.
         */
        @JvmStatic
        public fun load(
            configuration: LoadConfiguration,
            listener: LoadListener<RewardedOffersAd>,
        ) {
            // Without an application context the load fails before anything is launched:
            // onAdLoaded receives a null ad and a LOAD_NOT_INITIALIZED error.
            if (ClientProperties.getApplicationContext() == null) {
                Utilities.wrapCustomerListener {
                    listener.onAdLoaded(
                        null,
                        UnityAdsError(
                            ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number,
                            "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. " +
                                "Initialize the SDK before loading ads.",
                        ),
                    )
                }
                return
            }
            // The load work runs on the coroutine scope registered under "load_scope", so load
            // returns before the listener is called.
            val loadScope: CoroutineScope =
                ServiceProvider.getRegistry().resolveService(ServiceKey("load_scope", CoroutineScope::class))
            loadScope.launch {
                try {
                    // Only the placement id and extras are copied from the public configuration;
                    // the three middle arguments are null. toMap takes a snapshot, so later
                    // changes to configuration.extras do not affect this request.
                    val loadConfig =
                        LoadConfigurationInternal(
                            configuration.placementId,
                            null,
                            null,
                            null,
                            configuration.extras.toMap(),
                            LoadAdType.REWARDED_OFFERS,
                        )
                    val loadOptions =
                        UnityAdsLoadOptions().apply {
                            // Each call gets a fresh random UUID, so two loads of the same
                            // placement carry different objectIds.
                            objectId = UUID.randomUUID().toString()
                            loadConfiguration = loadConfig
                        }
                    UnityAdsImplementation.getInstance()
                        .load(
                            configuration.placementId,
                            loadOptions,
                            object : InternalLoadListener {
                                // SafeCallbackInvoke is resolved for each successful load.
                                // Constructing the ad runs its init block, which starts the expiry
                                // watch before the listener receives the ad.
                                override fun onAdLoaded(adObject: AdObject) {
                                    val safeCallbackInvoke: SafeCallbackInvoke =
                                        ServiceProvider.getRegistry()
                                            .resolveService(ServiceKey(instanceClass = SafeCallbackInvoke::class))
                                    listener.onAdLoaded(
                                        RewardedOffersAd(
                                            adObject,
                                            safeCallbackInvoke,
                                        ),
                                        null,
                                    )
                                }

                                // The SDK's error is passed on unchanged with a null ad; success
                                // and failure share the single onAdLoaded callback.
                                override fun onAdLoadFail(error: UnityAdsError) {
                                    listener.onAdLoaded(null, error)
                                }
                            },
                        )
                } catch (e: Throwable) {
                    // Any Throwable raised while building the request or calling load is turned
                    // into an unexpectedLoadError for the listener rather than escaping the
                    // coroutine.
                    Utilities.wrapCustomerListener {
                        listener.onAdLoaded(null, unexpectedLoadError(e))
                    }
                }
            }
        }

        /**
         * Every exception type maps to the same INIT_UNKNOWN code. An exception with no message
         * yields text ending in "error: null", because a null in a Kotlin string template prints
         * as "null".
         */
        internal fun unexpectedLoadError(exception: Throwable): UnityAdsError {
            val error = ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN
            return UnityAdsError(
                error.number,
                "Unity Ads SDK load failed due to unexpected error: ${exception.message}",
            )
        }
    }
}

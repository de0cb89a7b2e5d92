/*
 * Holds the FsnAd, ad state, style, activity and ad type in effect when a native ad was requested.
 * When the loader delivers the ad, it passes them with it to FsnAd.handleNativeAdLoaded.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedHandler
		implements NativeAd.OnNativeAdLoadedListener {

	public final int style;
	public final FsnAd fsnAd;
	public final FsnAd.NativeAdState nativeAdState;
	public final Activity activity;
	public final FsnAd.NativeAdType adType;

	public NativeAdLoadedHandler(FsnAd fsnAd, FsnAd.NativeAdState nativeAdState,
		int style, Activity activity, FsnAd.NativeAdType adType) {
		this.fsnAd = fsnAd;
		this.nativeAdState = nativeAdState;
		this.style = style;
		this.activity = activity;
		this.adType = adType;
	}

	@Override
	public final void onNativeAdLoaded(NativeAd ad) {
		int styleInt = style;
		Activity actObj = activity;
		FsnAd.NativeAdType adTypeObj = adType;
		// The argument order here differs from the constructor's, so match it against
		// handleNativeAdLoaded when changing fields.
		FsnAd.handleNativeAdLoaded(styleInt, actObj, ad, nativeAdState, adTypeObj, fsnAd);
	}
}

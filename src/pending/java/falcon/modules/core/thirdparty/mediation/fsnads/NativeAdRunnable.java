/*
 * Bundles one of three calls and its two stored arguments into a Runnable, chosen by kind.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRunnable
		implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;

	public NativeAdRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		// first and second must match the kind: 0 a base dialog and its NativeAdView, 1 a
		// full-screen dialog and a View, any other value an FsnAd and a NativeAdType.
		switch (kind) {
			case 0:
				FsnAd.BaseNativeDialog.runWithNativeAdView((FsnAd.BaseNativeDialog) first, (NativeAdView) second);
				return;
			case 1:
				FsnAd.FullscreenNativeDialog.runWithView((FsnAd.FullscreenNativeDialog) first, (View) second);
				return;
			default:
				FsnAd.runForNativeAdType((FsnAd) first, (FsnAd.NativeAdType) second);
				return;
		}
	}
}

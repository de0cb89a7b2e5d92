/*
 * Packs one of four calls into a single Runnable, chosen by kind, with its three arguments stored
 * positionally.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;

public final class ActionRunnable implements Runnable {

	public final int kind;

	public final Object first;
	public final Object second;
	public final Object third;

	public ActionRunnable(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void run() {
		// Each kind expects fixed types in first, second and third. Kind 0 takes a load-error
		// handler, an ad state and a LoadAdError. Kinds 1 and 2 take a dialog and two Views. Any
		// other value goes to the count-down dialog. Mismatched types throw ClassCastException
		// when run.
		switch (kind) {
			case 0:
				FsnAd$1.handleLoadAdError((FsnAd$1) first, (FsnAd.NativeAdState) second,
							(LoadAdError) third);
				return;
			case 1:
				FsnAd.BaseNativeDialog.runWithViews((FsnAd.BaseNativeDialog) first,
							(View) second, (View) third);
				return;
			case 2:
				FsnAd.CollapsibleNativeDialog.runWithCollapsibleViews(
							(FsnAd.CollapsibleNativeDialog) first,
							(View) second, (View) third);
				return;
			default:
				FsnAd.FullscreenCountDownNativeDialog.runWithCountDownViews(
							(FsnAd.FullscreenCountDownNativeDialog) first,
							(View) second, (View) third);
				return;
		}
	}
}

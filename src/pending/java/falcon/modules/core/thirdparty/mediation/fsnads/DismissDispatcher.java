/*
 * Forwards a dismissal, with the dismissed DialogInterface, to one of two FsnAd handlers along
 * with two values captured at construction.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.app.Activity;
import android.content.DialogInterface;

public final class DismissDispatcher
		implements DialogInterface.OnDismissListener {

	public final int kind;
	public final Object first;
	public final Object second;

	public DismissDispatcher(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// Kind 0 needs an ad state and a completion listener in first and second; any other kind
		// needs an Activity and a dismiss callback.
		switch (kind) {
			case 0:
				FsnAd.onNativeAdDialogDismissed((FsnAd.NativeAdState) first, (OnFsnNativeCompletedListener) second, dialog);
				return;
			default:
				FsnAd.onActivityDialogDismissed((Activity) first, (FsnAd.OnDialogDismissCallback) second, dialog);
				return;
		}
	}
}

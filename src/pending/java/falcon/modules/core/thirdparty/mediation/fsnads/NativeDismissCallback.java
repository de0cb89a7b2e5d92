/*
 * Adapts the argument-less OnDialogDismissCallback to FsnAd.onNativeAdDismissed by supplying the
 * ad state and completion listener captured when it was made.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

public final class NativeDismissCallback
		implements FsnAd.OnDialogDismissCallback {

	public final FsnAd.NativeAdState nativeAdState;
	public final OnFsnNativeCompletedListener listener;

	public NativeDismissCallback(FsnAd.NativeAdState nativeAdState,
		OnFsnNativeCompletedListener listener) {
		this.nativeAdState = nativeAdState;
		this.listener = listener;
	}

	@Override
	public final void onDismiss() {
		FsnAd.onNativeAdDismissed(nativeAdState, listener);
	}
}

/*
 * Turns one of six single-argument actions into a Runnable, with kind choosing the action and
 * target holding its only argument.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

public final class SimpleActionRunnable implements Runnable {

	public final int kind;

	public final Object target;

	public SimpleActionRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// target must be the type each case casts to. Kinds 3 and 4 call instance methods on the
		// dialog directly, and any value above 4 runs FsnAd.runScheduledTask.
		switch (kind) {
			case 0:
				FsnAd$1.runForNativeAdState((FsnAd.NativeAdState) target);
				return;
			case 1:
				FsnAd$BaseNativeDialog$1.runCallback((FsnAd$BaseNativeDialog$1) target);
				return;
			case 2:
				FsnAd.FullscreenCountDownNativeDialog.runCountDownTask(
							(FsnAd.FullscreenCountDownNativeDialog) target);
				return;
			case 3:
				((FsnAd.FullscreenNativeDialog) target).doCountDown();
				return;
			case 4:
				((FsnAd.FullscreenNativeFakeCloseDialog) target)
							.showRealCloseOverlay();
				return;
			default:
				FsnAd.runScheduledTask((FsnAd) target);
				return;
		}
	}
}

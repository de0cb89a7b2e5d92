/*
 * Wraps one of four actions on a BaseNativeDialog as a Runnable, chosen by kind.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

public final class DialogRunnable implements Runnable {

	public final int kind;

	public final FsnAd.BaseNativeDialog dialog;

	public DialogRunnable(FsnAd.BaseNativeDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				// Kind 0 alone calls an instance method. The others go through static helpers
				// taking the dialog, and any kind above 2 means onScheduledRun.
				dialog.applyOverlayPosition();
				return;
			case 1:
				FsnAd.BaseNativeDialog.onPostedRun(dialog);
				return;
			case 2:
				FsnAd.BaseNativeDialog.onDelayedRun(dialog);
				return;
			default:
				FsnAd.BaseNativeDialog.onScheduledRun(dialog);
				return;
		}
	}
}

/*
 * Routes a close click to one of three dialog handlers selected by kind.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

	public final int kind;

	public final FsnAd.BaseNativeDialog dialog;

	public CloseClickListener(FsnAd.BaseNativeDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// dialog is declared as the base type but cast per kind, so it must be the matching
		// subclass: 0 collapsible, 1 count-down, any other value full-screen.
		switch (kind) {
			case 0:
				FsnAd.CollapsibleNativeDialog.onCollapsibleClick(
					(FsnAd.CollapsibleNativeDialog) dialog, v);
				return;
			case 1:
				FsnAd.FullscreenCountDownNativeDialog.onCountDownClick(
					(FsnAd.FullscreenCountDownNativeDialog) dialog, v);
				return;
			default:
				FsnAd.FullscreenNativeDialog.onFullscreenClick(
					(FsnAd.FullscreenNativeDialog) dialog, v);
				return;
		}
	}
}

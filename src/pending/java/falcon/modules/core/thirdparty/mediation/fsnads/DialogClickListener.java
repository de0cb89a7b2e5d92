/*
 * Sends a click to one of three BaseNativeDialog handlers chosen by kind, passing the clicked view
 * along.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

	public final int kind;

	public final FsnAd.BaseNativeDialog dialog;

	public DialogClickListener(FsnAd.BaseNativeDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// No cast happens here, so any dialog subclass works; every kind other than 0 and 1 maps
		// to onTertiaryClick.
		switch (kind) {
			case 0:
				FsnAd.BaseNativeDialog.onPrimaryClick(dialog, v);
				return;
			case 1:
				FsnAd.BaseNativeDialog.onSecondaryClick(dialog, v);
				return;
			default:
				FsnAd.BaseNativeDialog.onTertiaryClick(dialog, v);
				return;
		}
	}
}

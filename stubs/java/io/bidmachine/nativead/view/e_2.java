package io.bidmachine.nativead.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the BidMachine native ad's media view (obfuscated, not served): a plain frame. */
public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }
}

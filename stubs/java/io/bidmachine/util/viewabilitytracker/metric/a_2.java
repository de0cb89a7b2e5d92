package io.bidmachine.util.viewabilitytracker.metric;

import android.view.View;

/** Stand-in for an internal of the BidMachine SDK (not in this build): a viewability metric; here a view passes when it is shown. */
public class a_2 {
    public boolean a(View view) {
        return view.isShown();
    }
}

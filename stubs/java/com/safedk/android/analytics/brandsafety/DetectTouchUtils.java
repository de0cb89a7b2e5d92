// Stand-in for SafeDK's touch hook (an ad-safety SDK woven into the app's views), not rebuilt
// here. The real one notes the touch for its reports; this one notes nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}

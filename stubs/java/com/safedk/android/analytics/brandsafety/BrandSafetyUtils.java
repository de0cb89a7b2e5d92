// Stand-in for SafeDK's brand-safety hook (an ad-safety SDK woven into the app's calls), not
// rebuilt here. The real one records the click for its reports; this one records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void detectAdClick(Uri uri, String sdkPackage) {
    }
}

/*
 * Gathers device and screen details for reporting. refresh must run before scale, dpi,
 * displayMetrics and the screen sizes hold values; until then they are 0 or null. refresh also
 * starts loading the advertising and app-set identifiers. The carrier string is read once and
 * cached, while orientation is read again on every call. Getters tied to a consent key return null
 * when ConsentGate blocks that key.
 */
package com.lormetix.adn.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.lormetix.adn.network.ConnectionInfo;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.util.AdvertisingIds;
import com.lormetix.adn.util.AppSetIdHelper;
import com.lormetix.adn.util.NetworkInfo2;

public class DeviceInfo2 {

    public final Context context;
    public final String model;
    public String orientation;
    public DisplayMetrics displayMetrics;
    public float scale;
    public int dpi;
    public int screenWidth;
    public int screenHeight;
    public int minScreenWidthBucket;
    /**
     * volatile so that the double-checked initialization in getCarrier publishes the value to
     * other threads.
     */
    public volatile String carrier;

    public DeviceInfo2(Context context) {
        this.model = Build.MODEL;
        this.context = context.getApplicationContext();
    }

    public Float getScale() {
        if (ConsentGate.isKeyBlocked("scale")) return null;
        return scale;
    }

    public Integer getDpi() {
        if (ConsentGate.isKeyBlocked("dpi")) return null;
        return dpi;
    }

    public DisplayMetrics getDisplayMetrics2() {
        return displayMetrics;
    }

    /**
     * 获取运营商信息
     *
     * @return 运营商 String
     */
    public final String readNetworkOperator() {
        String networkOperator = "";
        // Uses the SDK manager's application context rather than the stored one. Returns an empty
        // string when the service is missing or the call throws.
        Context context = SdkManager.getInstance().getAppContext();
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                networkOperator = manager.getNetworkOperator();
            }

        } catch (Exception e) {
        }

        return networkOperator;
    }


    public ConnectionInfo getConnectionType() {
        if (ConsentGate.isKeyBlocked("connection_type")) return null;
        return NetworkInfo2.getConnectionType();
    }

    public String getCarrier() {
        if (ConsentGate.isKeyBlocked("carrier")) return null;
        // Double-checked locking on the class lock, so concurrent first callers read the operator
        // only once. An empty result is non-null and is therefore cached too.
        if (carrier == null) {
            synchronized (DeviceInfo2.class) {
                if (carrier == null) {
                    carrier = readNetworkOperator();
                }
            }
        }
        return carrier;
    }

    public String getOrientation() {
        if (ConsentGate.isKeyBlocked("orientation")) return null;
        // Recomputed from the current configuration on every call, so rotation is reflected.
        // Anything other than landscape reports "p".
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        orientation = landscape ? "l" : "p";
        return orientation;
    }

    public void refresh() {
        displayMetrics = metricsOf(context);
        scale = displayMetrics.density;
        dpi = displayMetrics.densityDpi;
        screenWidth = computeWidth(displayMetrics);
        screenHeight = computeHeight(displayMetrics);
        minScreenWidthBucket = readMinScreenWidthBucket();

        AdvertisingIds.loadAdvertisingId(this.context);
        AppSetIdHelper.fetchAppSetId(this.context);
    }

    public final int readMinScreenWidthBucket() {
        try {
            // Looks up an integer resource by name in the app's own package. A missing resource
            // (id 0) or any error gives 0.
            int id = context.getResources().getIdentifier("min_screen_width_bucket", "integer", context.getPackageName());
            if (id == 0) {
                return 0;
            }
            return context.getResources().getInteger(id);
        } catch (Throwable ignored) {
        }
        return 0;
    }

    public boolean isLandscape() {
        return "l".equals(getOrientation());
    }

    public boolean isPortrait() {
        return "p".equals(getOrientation());
    }

    public final int computeHeight(DisplayMetrics displayMetrics) {
        return scaleDimension(displayMetrics.density, displayMetrics.heightPixels);
    }

    public final int computeWidth(DisplayMetrics displayMetrics) {
        return scaleDimension(displayMetrics.density, displayMetrics.widthPixels);
    }

    public final DisplayMetrics metricsOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public final int scaleDimension(float scale, int pixels) {
        // Converts pixels to density-independent units when the app declares support for screen
        // densities. For example, 1080 px at density 2.75 gives 392. Otherwise the pixels are
        // returned unchanged.
        boolean supportsScreens = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) != 0;
        return supportsScreens ? (int) (pixels / scale) : pixels;
    }

}

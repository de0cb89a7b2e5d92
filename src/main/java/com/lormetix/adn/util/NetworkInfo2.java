package com.lormetix.adn.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.lormetix.adn.network.ConnectionInfo;
import com.lormetix.adn.startup.SdkManager;

/** The device's network: connected or not, its kind and the mobile generation. */
public final class NetworkInfo2 {
    private NetworkInfo2() {
    }

    private static NetworkCapabilities capabilities() {
        Context c = SdkManager.getInstance().getAppContext();
        if (c == null) return null;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isConnected() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static ConnectionInfo getConnectionType() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) return ConnectionInfo.UNKNOWN;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return ConnectionInfo.WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return ConnectionInfo.ETHERNET;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            String gen = getCellNetworkType();
            if ("5g".equals(gen)) return ConnectionInfo.CELLULAR_5G;
            if ("4g".equals(gen)) return ConnectionInfo.CELLULAR_4G;
            if ("3g".equals(gen)) return ConnectionInfo.CELLULAR_3G;
            if ("2g".equals(gen)) return ConnectionInfo.CELLULAR_2G;
            return ConnectionInfo.CELLULAR_UNKNOWN;
        }
        return ConnectionInfo.UNKNOWN;
    }

    /** "2g" to "5g"; null when unknown or not readable. */
    public static String getCellNetworkType() {
        Context c = SdkManager.getInstance().getAppContext();
        if (c == null) return null;
        try {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            switch (tm.getDataNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                default:
                    return null;
            }
        } catch (Throwable t) {
            return null;
        }
    }
}

package com.lormetix.adn.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.webkit.WebSettings;

import com.lormetix.adn.startup.SdkManager;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Device facts for ad requests. Each answers null (or a neutral value) when it can't be read. */
public final class DeviceInfoProvider {
    /** No screen size known. */
    public static final Pair<Integer, Integer> emptyPair = Pair.create(0, 0);

    private DeviceInfoProvider() {
    }

    static Context context() {
        return SdkManager.getInstance().getAppContext();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 1: Android. */
    public static Integer getOsType() {
        return 1;
    }

    /** 1: phone, 2: tablet (smallest width 600 dp and up). */
    public static Integer getDeviceType() {
        Context c = context();
        if (c == null) return null;
        return c.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
    }

    public static Integer getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBuildFingerprint() {
        return Build.FINGERPRINT;
    }

    public static String getBuildProduct() {
        return Build.PRODUCT;
    }

    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    public static String getKernelVersion() {
        return System.getProperty("os.version");
    }

    public static Integer getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getRegionCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** Raw offset from UTC in minutes. */
    public static Integer getUtcRawOffset() {
        return TimeZone.getDefault().getRawOffset() / 60000;
    }

    public static String getLocalTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis());
    }

    public static String getUserAgent() {
        Context c = context();
        try {
            return c == null ? System.getProperty("http.agent") : WebSettings.getDefaultUserAgent(c);
        } catch (Throwable t) {
            return System.getProperty("http.agent");
        }
    }

    /** Width and height in pixels, portrait or landscape as the screen is now. */
    public static Pair<Integer, Integer> getScreenSize() {
        Context c = context();
        if (c == null) return emptyPair;
        DisplayMetrics m = c.getResources().getDisplayMetrics();
        return Pair.create(m.widthPixels, m.heightPixels);
    }

    public static Long getMemorySize() {
        Context c = context();
        if (c == null) return null;
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return null;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    public static Long getDiskSize() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return fs.getTotalBytes();
        } catch (Throwable t) {
            return null;
        }
    }

    public static Long getFreeDiskSize() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return fs.getAvailableBytes();
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isAirplaneMode() {
        Context c = context();
        if (c == null) return null;
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    private static Intent battery() {
        Context c = context();
        return c == null ? null : c.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static Float getBatteryPercent() {
        Intent b = battery();
        if (b == null) return null;
        int level = b.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = b.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? null : level * 100f / scale;
    }

    public static Boolean isCharging() {
        Intent b = battery();
        if (b == null) return null;
        int status = b.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static Boolean isDarkMode() {
        Context c = context();
        if (c == null) return null;
        int mode = c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static Float getFontSize() {
        Context c = context();
        return c == null ? null : c.getResources().getConfiguration().fontScale;
    }

    public static Boolean isScreenOff() {
        Context c = context();
        PowerManager pm = c == null ? null : (PowerManager) c.getSystemService(Context.POWER_SERVICE);
        return pm == null ? null : !pm.isInteractive();
    }

    public static Boolean isLowPowerMode() {
        Context c = context();
        PowerManager pm = c == null ? null : (PowerManager) c.getSystemService(Context.POWER_SERVICE);
        return pm == null ? null : pm.isPowerSaveMode();
    }

    /** 0 to 255; null when not readable. */
    public static Integer getScreenBrightness() {
        Context c = context();
        if (c == null) return null;
        try {
            return Settings.System.getInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Bit flags of what the device can show: 1 WebView, 2 H.265 video. */
    public static Integer getSupportFeature() {
        int flags = 1;
        if (Boolean.TRUE.equals(isH265Supported())) flags |= 2;
        return flags;
    }

    public static Boolean isH265Supported() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if ("video/hevc".equalsIgnoreCase(type)) return true;
                }
            }
            return false;
        } catch (Throwable t) {
            return null;
        }
    }

    /** When this app was last updated (ms). */
    public static Long getUpdateTime() {
        Context c = context();
        if (c == null) return null;
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return info.lastUpdateTime;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Long getBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static String getBootId() {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/sys/kernel/random/boot_id"))) {
            String line = r.readLine();
            return line == null ? null : line.trim();
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isAppForeground(Context context) {
        if (context == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am == null ? null : am.getRunningAppProcesses();
        if (procs == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : procs) {
            if (p.processName.equals(context.getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** The given unique-info entries as a JSON array (entries that are null are left out). */
    public static JSONArray buildUniqueInfoArray(List infos) {
        JSONArray array = new JSONArray();
        if (infos != null) {
            for (Object info : infos) {
                if (info != null) array.put(info);
            }
        }
        return array;
    }
}

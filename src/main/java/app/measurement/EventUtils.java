package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ext.SdkExtensions;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.m0_2;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Converts events between the client's form and the event-editing engine's. */
public class EventUtils extends MeasurementComponent {
    /** The seed of the client's random ids (0: none drawn yet). */
    public final AtomicLong randomSeed = new AtomicLong(0L);

    public EventUtils(MeasurementContext context) {
        super(context);
    }

    private MeasurementContext client() {
        return (MeasurementContext) context;
    }

    public boolean hasPermission(String permission) {
        return client().appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The AdServices extension version (0 below API 30 or without it). */
    public long adServicesVersion() {
        if (Build.VERSION.SDK_INT < 30 || SdkExtensions.getExtensionVersion(30) <= 3) return 0L;
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /** Is the app the debug app? */
    public boolean isDebugApp(String appId, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
    }

    /** A valid event name: non-empty, at most 40 characters, starting with a letter, then letters, digits or '_'. */
    public boolean isValidName(String kind, String name) {
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.codePointAt(0)) || !name.matches("[\\p{L}\\p{N}_]+")) {
            client().logger.error.logValues(kind, name, "Name is invalid or too long, kind, name");
            return false;
        }
        return true;
    }

    /** Did the app's ids change? (Google app ids compared when both set, else the AdMob ids.) */
    public boolean appIdsDiffer(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) return !gmpAppId.equals(storedGmpAppId);
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) return false;
        if (TextUtils.isEmpty(admobAppId)) return false;
        return TextUtils.isEmpty(storedAdmobAppId) || !admobAppId.equals(storedAdmobAppId);
    }

    /** Is the AppMeasurementReceiver declared and enabled? */
    public static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Sends a number to a result receiver. */
    public void sendLong(m0_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.W0(bundle);
        } catch (RemoteException e) {
            client().logger.warning.logValue(e, "Error returning long value to wrapper");
        }
    }

    /** The bundle's values by key; nulls are skipped unless keepNulls. */
    public static HashMap<String, Object> bundleToMap(boolean keepNulls, Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || keepNulls) map.put(key, value);
        }
        return map;
    }

    /** The engine's event as a client event (origin "app"). */
    public static zzbh toEvent(b_2 event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) params.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Double) params.putDouble(entry.getKey(), (Double) value);
            else if (value != null) params.putString(entry.getKey(), value.toString());
        }
        String name = EventNames.replace(event.a, EventNames.REPLACEMENT_NAMES, EventNames.SOURCE_NAMES);
        return new zzbh(name == null ? event.a : name, new zzbf(params), "app", event.b);
    }
}

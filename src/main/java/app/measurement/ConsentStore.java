package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;
import java.util.Set;

/** The measurement client's stored settings: the consents granted and the app instance id. */
public class ConsentStore extends MeasurementComponent {
    private final SharedPreferences prefs;
    public final Settings consent = new Settings();
    public final Pref appInstanceIdPref = new Pref("app_instance_id");

    public ConsentStore(MeasurementContext context) {
        super(context);
        prefs = context.appContext.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public Settings getConsentSettings() {
        return consent;
    }

    /** The consents granted. */
    public static final class Settings {
        public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    /** A stored text value (null removes it). */
    public final class Pref {
        private final String key;

        Pref(String key) {
            this.key = key;
        }

        public void set(String value) {
            if (value == null) prefs.edit().remove(key).apply(); else prefs.edit().putString(key, value).apply();
        }

        public String get() {
            return prefs.getString(key, null);
        }
    }
}

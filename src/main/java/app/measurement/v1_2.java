package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import measurement.ConsentCodec;
import measurement.ConsentState;

/**
 * A consent setting: the state of ad and analytics storage, and the source it came from (lower
 * sources take precedence: -10 manifest, 30 init parameters, 100 none stored). Stored as "G1"
 * followed by one character per type ('+' policy, '0' denied, '1' granted, '-' uninitialized).
 */
public final class v1_2 {
    private static final ConsentType[] STORED_TYPES = {ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE};
    public final EnumMap<ConsentType, ConsentState> a = new EnumMap<>(ConsentType.class);
    public final int b;

    public v1_2(Map<ConsentType, ConsentState> states, int source) {
        for (ConsentType type : STORED_TYPES) a.put(type, ConsentState.UNINITIALIZED);
        a.putAll(states);
        this.b = source;
    }

    /** Nothing set, from the given source. */
    public v1_2(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    /** May a setting from source `proposed` replace one from `stored`? */
    public static boolean l(int proposed, int stored) {
        return proposed <= stored || (proposed == -20 && stored == -30) || (proposed == -30 && stored == -20);
    }

    /** The setting a bundle gives ("ad_storage"/"analytics_storage" = "granted"/"denied"). */
    public static v1_2 d(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
        for (ConsentType type : STORED_TYPES) {
            String value = bundle == null ? null : bundle.getString(type.name().toLowerCase(Locale.ROOT));
            states.put(type, "granted".equals(value) ? ConsentState.GRANTED : "denied".equals(value) ? ConsentState.DENIED : ConsentState.UNINITIALIZED);
        }
        return new v1_2(states, source);
    }

    /** The setting a stored string gives. */
    public static v1_2 e(String stored, int source) {
        EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
        if (stored != null && stored.startsWith("G1")) {
            for (int i = 0; i < STORED_TYPES.length && i + 2 < stored.length(); i++) {
                states.put(STORED_TYPES[i], ConsentCodec.fromChar(stored.charAt(i + 2)));
            }
        }
        return new v1_2(states, source);
    }

    /** Allowed unless denied. */
    public boolean isGranted(ConsentType type) {
        return a.get(type) != ConsentState.DENIED;
    }

    /** The stored form. */
    public String c() {
        StringBuilder sb = new StringBuilder("G1");
        for (ConsentType type : STORED_TYPES) {
            ConsentState state = a.get(type);
            sb.append(state == ConsentState.GRANTED ? '1' : state == ConsentState.DENIED ? '0' : state == ConsentState.POLICY ? '+' : '-');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return c() + " (source " + b + ")";
    }
}

// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package jc;

import android.os.Bundle;

import app.measurement.ConsentType;

import java.util.EnumMap;
import java.util.Map;

import measurement.ConsentState;

/**
 * A DMA consent (ad_user_data) from a source (a); b is its stored form "source;G1x" with x '1'
 * granted, '0' denied, '-' not set; e the states.
 */
public class m_2 {
    public final int a;
    public final String b;
    public final EnumMap<ConsentType, ConsentState> e = new EnumMap<>(ConsentType.class);

    public m_2(Map<ConsentType, ConsentState> states, int source, Boolean unused, String unusedText) {
        this.a = source;
        e.put(ConsentType.AD_USER_DATA, ConsentState.UNINITIALIZED);
        e.putAll(states);
        ConsentState state = e.get(ConsentType.AD_USER_DATA);
        this.b = source + ";G1" + (state == ConsentState.GRANTED ? '1' : state == ConsentState.DENIED ? '0' : '-');
    }

    public m_2(Boolean adUserData, int source, Boolean unused, String unusedText) {
        this(adUserData == null ? new EnumMap<>(ConsentType.class) : Map.of(ConsentType.AD_USER_DATA, adUserData ? ConsentState.GRANTED : ConsentState.DENIED), source, unused, unusedText);
    }

    /** The stored form read back (nothing stored: not set, source 100). */
    public static m_2 b(String stored) {
        if (stored == null || stored.indexOf(';') < 0) return new m_2((Boolean) null, 100, null, null);
        String[] parts = stored.split(";", 2);
        int source;
        try {
            source = Integer.parseInt(parts[0]);
        } catch (NumberFormatException ex) {
            source = 100;
        }
        char c = parts[1].length() > 2 ? parts[1].charAt(2) : '-';
        return new m_2(c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null, source, null, null);
    }

    /** The consent a bundle gives (ad_user_data = granted/denied). */
    public static m_2 a(int source, Bundle bundle) {
        String value = bundle.getString("ad_user_data");
        return new m_2("granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null, source, null, null);
    }

    /** The bundle's ad_personalization as "allow personalized ads" (null when absent). */
    public static Boolean d(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    @Override
    public String toString() {
        return b;
    }
}

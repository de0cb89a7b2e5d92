/*
 * Stores a consent-page decision in preferences under a key built from a hash of the consent page
 * URL, and turns it into a status. saveConsent writes -1 for acceptance or the server time for a
 * refusal. getStoredConsentState reads the entry for the currently configured URL and treats an
 * old refusal as unset. getConsentStatus combines that state with the blocked-key list and the
 * enable switch. Reads use the URL from config, so an entry saved under a different URL is not
 * found after the config changes.
 */
package com.lormetix.adn.consent;

import com.lormetix.adn.util.Prefs;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.toast.Hashing;

public class CmpConsentStore {
    public static CmpConsentStore getInstance() {
        return Holder.INSTANCE;
    }

    public static String getCurrentPrefKey() {
        // Reads the URL from config on each call, so the key follows config changes.
        return CmpConsentStore.build(getInstance().getCmpUrl());
    }

    public int getRevalidateDays() {
        return ConfigReader.getInt("cmp_rvd", 30);
    }

    /**
     * The stored value is -1 once consent was given, otherwise the time of the refusal.
     * Returns 0 when nothing is stored or the refusal has expired, 1 when accepted, -1 when refused.
     */
    public int getStoredConsentState() {
        long l = Prefs.getLong(CmpConsentStore.getCurrentPrefKey(), 0L);
        if (l == 0L) {
            return 0;
        }
        if (l == -1L) {
            return 1;
        }
        if (this.isExpired(l)) {
            return 0;
        }
        return -1;
    }

    public final boolean isExpired(long l) {
        int n = this.getRevalidateDays();
        // Zero or negative days turn expiry off, so a stored refusal stays in force.
        if (n <= 0) {
            return false;
        }
        l = RemoteConfig.getInstance().getServerTime() - l;
        // A negative difference, meaning the stored time is ahead of server time, also counts as
        // expired. Example with 30 days: 31 days elapsed is more than 30 × 86400000 ms, so the
        // refusal has expired.
        return l < 0L || l > (long) n * 86400000L;
    }

    public Integer getConsentStatus() {
        // A blocked key hides the status completely. When the consent page is switched off the
        // result is 1.
        if (ConsentGate.isKeyBlocked("lormetix_consent")) {
            return null;
        }
        if (!this.isCmpEnabled()) {
            return 1;
        }
        // State 0 (no entry or an expired refusal) falls to the default and yields 2.
        switch (this.getStoredConsentState()) {
            default: {
                return 2;
            }
            case 1: {
                return 3;
            }
            case -1: {
                return 4;
            }
        }
    }

    public String getCmpUrl() {
        return ConfigReader.getString("cmp_url", "https://consent.example/privacy/consent.html");
    }

    public boolean isCmpEnabled() {
        return ConfigReader.getInt("cmp_sw", 0) == 1;
    }

    public void saveConsent(boolean accepted, String cmpUrl) {
        long value = accepted ? -1L : RemoteConfig.getInstance().getServerTime();
        Prefs.putLong(CmpConsentStore.build(cmpUrl), value);
    }

    public static String build(String url) {
        return "cmp_consent_" + Hashing.hash(url);
    }

    public static abstract class Holder {
        public static final CmpConsentStore INSTANCE = new CmpConsentStore();
    }
}

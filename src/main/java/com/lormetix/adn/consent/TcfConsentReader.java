/*
 * Caches IAB TCF and GPP values from the app's default shared preferences in a singleton. init
 * binds the preferences once and reads them. ConsentGate's periodic refresh calls readPreferences
 * again to reload every value. The string getters return the cached values, or null when
 * ConsentGate lists the matching key as blocked.
 */
package com.lormetix.adn.consent;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lormetix.adn.startup.SdkManager;

public class TcfConsentReader {
    public boolean vendorConsent;
    public String gppString;
    public boolean purposeConsent;
    public volatile String vendorConsents;
    public volatile String tcString;
    public SharedPreferences prefs;
    /**
     * Set to -1 when the preference is absent. Only 1 means GDPR applies.
     */
    public volatile int gdprApplies;

    public boolean isGdprApplies() {
        return this.gdprApplies == 1;
    }

    /**
     * A consent flag is false when its string is empty or cannot be parsed,
     * because the error is swallowed.
     */
    public void readPreferences() {
        this.tcString = this.prefs.getString("IABTCF_TCString", "");
        this.gdprApplies = this.prefs.getInt("IABTCF_gdprApplies", -1);
        this.vendorConsents = this.prefs.getString("IABTCF_VendorConsents", "");
        // Reset before parsing, so a failed parse leaves false instead of the previous value.
        this.vendorConsent = false;
        try {
            // Vendor bit at position 1439 of the vendor consent string.
            if (!TextUtils.isEmpty(this.vendorConsents)) {
                // Strings shorter than 1440 characters throw here, and the catch leaves
                // vendorConsent false.
                this.vendorConsent = 1 == Character.getNumericValue(this.vendorConsents.charAt(1439));
            }
        }
        catch (Exception ignored) {}
        String purposeConsents = this.prefs.getString("IABTCF_PurposeConsents", "");
        this.purposeConsent = false;
        try {
            if (!TextUtils.isEmpty(purposeConsents)) {
                // Only the first character, which is purpose 1, is checked. '1' gives true and any
                // other character gives false.
                this.purposeConsent = 1 == Character.getNumericValue(purposeConsents.charAt(0));
            }
        }
        catch (Exception ignored) {}
        this.gppString = this.prefs.getString("IABGPP_HDR_GppString", "");
    }

    public Integer getGdprApplies() {
        if (ConsentGate.isKeyBlocked("iabtcf_gdpr_applies")) {
            return null;
        }
        return this.gdprApplies;
    }

    public String getGppString() {
        if (ConsentGate.isKeyBlocked("gpp_str")) {
            return null;
        }
        return this.gppString;
    }

    public String getTcString() {
        if (ConsentGate.isKeyBlocked("iabtcf_tcstr")) {
            return null;
        }
        return this.tcString;
    }

    public void init() {
        // Preferences are bound only here, so readPreferences needs init to have run first.
        if (this.prefs == null) {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(SdkManager.getInstance().getAppContext());
        }
        this.readPreferences();
    }

    public boolean hasVendorConsent() {
        return this.vendorConsent;
    }

    public static TcfConsentReader getInstance() {
        return Holder.INSTANCE;
    }

    public boolean hasPurposeConsent() {
        return this.purposeConsent;
    }

    public static abstract class Holder {
        public static final TcfConsentReader INSTANCE = new TcfConsentReader();
    }
}

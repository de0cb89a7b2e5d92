/*
 * Gates ad requests on consent. It holds block lists and a granted flag in static volatile fields
 * and wraps the TCF reader. The setters build each new set locally and assign it in one write, so
 * readers do not see a set that is still being filled. start initialises the reader, starts a
 * self-rescheduling reread every 30 minutes, then notifies the listener. The manual-config getters
 * return null when their key is blocked, which hides the value from callers.
 */
package com.lormetix.adn.consent;

import com.lormetix.adn.util.BackgroundExecutor;
import com.lormetix.adn.ads.LormeTixPrivacyConfiguration;
import com.lormetix.adn.config.SdkInitializer;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.filter.AdInternalError;
import com.lormetix.adn.managers.OnStartListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class ConsentGate {
    /**
     * Starts empty until setBlockedEventIds replaces it.
     */
    public static volatile Set blockedEventIds = Collections.EMPTY_SET;
    public final TcfConsentReader tcfReader = TcfConsentReader.getInstance();
    public static volatile Set blockedKeys = Collections.EMPTY_SET;
    /**
     * Starts as true until setGranted is called.
     */
    public static volatile Boolean granted = true;

    public static boolean isKeyBlocked(String key) {
        return blockedKeys.contains(key);
    }

    public static void setBlockedKeys(JSONArray jsonArray) {
        HashSet keys = new HashSet();
        if (jsonArray != null) {
            int i = 0;
            // Non-string and empty entries are skipped. A null array produces an empty set, which
            // clears every block.
            while (i < jsonArray.length()) {
                Object key = jsonArray.opt(i);
                if (key instanceof String) {
                    String keyString = (String)key;
                    if (!keyString.isEmpty()) {
                        keys.add(key);
                        // Screen width and height are always listed together.
                        if (!"screen_width".equals(keyString) && !"screen_height".equals(keyString)) {
                            ++i;
                            continue;
                        }
                        keys.add("screen_width");
                        keys.add("screen_height");
                    }
                }
                ++i;
            }
        }
        // Assigns the complete set in one volatile write.
        ConsentGate.blockedKeys = keys;
    }

    public static ConsentGate getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean isGranted() {
        // A null value counts as not granted.
        return Boolean.TRUE.equals(granted);
    }

    public static void setGranted(Boolean granted) {
        ConsentGate.granted = granted;
    }

    public static boolean isEventBlocked(int eventId) {
        // Autoboxes eventId to Integer to match the Integer entries that setBlockedEventIds
        // stores.
        return blockedEventIds.contains(eventId);
    }

    public final AdInternalError resolveConsentResult() {
        // The checks run in order. Age restriction gives 6000 even when GDPR does not apply.
        // Otherwise there is no error without GDPR, then 6001 for missing purpose consent and 6002
        // for missing vendor consent.
        if (LormeTixPrivacyConfiguration.isAgeRestrictedUser()) {
            return AdErrors.errorFor(6000, null);
        }
        if (!this.tcfReader.isGdprApplies()) {
            return null;
        }
        if (!this.tcfReader.hasPurposeConsent()) {
            return AdErrors.errorFor(6001, null);
        }
        if (!this.tcfReader.hasVendorConsent()) {
            return AdErrors.errorFor(6002, null);
        }
        return null;
    }

    public Integer getManualConfig() {
        if (ConsentGate.isKeyBlocked("manual_config")) {
            return null;
        }
        return LormeTixPrivacyConfiguration.getManualConfig();
    }

    public Integer getManualConfigSetting() {
        if (ConsentGate.isKeyBlocked("manual_config_setting")) {
            return null;
        }
        return LormeTixPrivacyConfiguration.getManualConfigSetting();
    }

    public AdInternalError getRequiredResult() {
        // Before the SDK has started, this returns error 4000 without looking at consent.
        if (SdkInitializer.getInstance().isStarted()) {
            return this.resolveConsentResult();
        }
        return AdErrors.errorForCode(4000);
    }

    public boolean isConsentConfigured() {
        // True when the app configured consent itself or the TCF data says GDPR applies.
        return LormeTixPrivacyConfiguration.isUserConsentConfigured() || this.tcfReader.isGdprApplies();
    }

    public boolean isConsentRequired() {
        // Without GDPR the result is true. With GDPR it is true only when both purpose and vendor
        // consent are present.
        if (!this.tcfReader.isGdprApplies()) {
            return true;
        }
        boolean bothConsents = this.tcfReader.hasPurposeConsent();
        if (bothConsents) {
            bothConsents = this.tcfReader.hasVendorConsent();
        }
        return bothConsents;
    }

    public boolean isDoNotSellActive() {
        // Do-not-sell counts only when GDPR does not apply.
        boolean doNotSell = this.tcfReader.isGdprApplies() == false && LormeTixPrivacyConfiguration.isDoNotSell();
        return doNotSell;
    }

    public void scheduleRefresh() {
        // Each run schedules the next one, giving a repeating 30-minute loop. Calling this again
        // starts a second loop.
        BackgroundExecutor.scheduler.schedule(new Runnable(){

            public void run() {
                ConsentGate.this.tcfReader.readPreferences();
                ConsentGate.this.scheduleRefresh();
            }
        }, 30, TimeUnit.MINUTES);
    }

    public void start(OnStartListener listener) {
        // init must run before the refresh is scheduled so that the reader has preferences bound.
        // The listener is called at once, before any refresh runs.
        this.tcfReader.init();
        this.scheduleRefresh();
        listener.onStartComplete();
    }

    public static void setBlockedEventIds(JSONArray intsJson) {
        HashSet tmp = new HashSet();
        if (intsJson != null) {
            int i = 0;
            while (i < intsJson.length()) {
                Object value = intsJson.opt(i);
                // Only Integer entries count. Other JSON numbers, such as Long or Double, are
                // skipped.
                if (value instanceof Integer) {
                    tmp.add((Integer)value);
                }
                ++i;
            }
        }
        blockedEventIds = tmp;
    }

    public static abstract class Holder {
        public static final ConsentGate INSTANCE = new ConsentGate();
    }
}

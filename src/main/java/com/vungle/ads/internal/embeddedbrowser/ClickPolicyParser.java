/*
 * Converts a raw PolicyConfig into an EmbeddedBrowserPolicy. It compiles the store-view and
 * app-store regexes under a length cap, keeps a non-empty ii URL, and normalizes the scheme
 * whitelist. A bad store-view pattern is reported through invalidReason; a bad app-store pattern
 * is dropped silently.
 */
package com.vungle.ads.internal.embeddedbrowser;

import com.vungle.ads.internal.model.PolicyConfig;
import com.vungle.ads.internal.util.VungleLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ClickPolicyParser {
    /**
     * Converts a PolicyConfig into an EmbeddedBrowserPolicy; null when the config
     * sets none of its fields. Patterns longer than 2048 characters or that fail
     * to compile are dropped.
     */
    public static EmbeddedBrowserPolicy parsePolicy(PolicyConfig config) {
        config.getClass();
        // An empty string counts as set here, so storeViewPattern "" passes this check and later
        // takes the no-pattern branch.
        if (config.getStoreViewPattern() == null && config.getAppStoreUrl() == null && config.getIiUrl() == null && config.getSchemeWhitelist() == null) {
            return null;
        }
        StorePatternResult storePatternResult;
        if (config.getStoreViewPattern() != null && config.getStoreViewPattern().length() != 0) {
            // The limit is inclusive: 2048 characters compile, 2049 are dropped.
            if (config.getStoreViewPattern().length() > 2048) {
                VungleLog.error("EmbeddedBrowserPolicy", "store pattern too long (" + config.getStoreViewPattern().length() + "), pattern dropped");
                storePatternResult = new StorePatternResult(null, "over_length");
            } else {
                try {
                    storePatternResult = new StorePatternResult(new Regex(config.getStoreViewPattern()), null);
                } catch (Exception e) {
                    VungleLog.error("EmbeddedBrowserPolicy", "invalid store pattern, pattern dropped");
                    storePatternResult = new StorePatternResult(null, "invalid_regex");
                }
            }
        } else {
            storePatternResult = new StorePatternResult(null, null);
        }
        Regex regex = storePatternResult.getPattern();
        Regex regex2 = null;
        // The app-store regex is built only when no store pattern was given. Both a compiled
        // pattern and an invalid one leave regex2 null.
        if (storePatternResult.getPattern() == null && storePatternResult.getInvalidReason() == null) {
            String appStoreRegex = config.getAppStoreUrl();
            if (appStoreRegex == null) {
                // Only an absent app-store URL gets the Play Store default. An empty or
                // over-length one leaves regex2 null, and so does a compile failure, which is not
                // logged.
                regex2 = PlayStoreUrlPattern.getPlayStoreRegex();
            } else if (appStoreRegex.length() != 0 && appStoreRegex.length() <= 2048) {
                try {
                    regex2 = new Regex(appStoreRegex);
                } catch (Throwable th) {
                    regex2 = null;
                }
            }
        }
        String iiUrl = config.getIiUrl();
        // An empty iiUrl is normalized to null, so the policy never holds an empty string.
        String iiUrl2 = (iiUrl == null || iiUrl.length() <= 0) ? null : iiUrl;
        String invalidReason = storePatternResult.getInvalidReason();
        Iterable<String> schemeWhitelist = config.getSchemeWhitelist();
        if (schemeWhitelist == null) {
            schemeWhitelist = CollectionsKt.emptyList();
        }
        List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemeWhitelist, 10));
        for (String next : schemeWhitelist) {
            // Each entry is trimmed and lowercased with the ROOT locale, so " HTTPS " becomes
            // "https". The toSet below then drops duplicates such as "Intent" and "intent".
            CharSequence trimmed = StringsKt.trim((CharSequence) next);
            Locale locale = Locale.ROOT;
            locale.getClass();
            destination.add(trimmed.toString().toLowerCase(locale));
        }
        return new EmbeddedBrowserPolicy(regex, iiUrl2, invalidReason, CollectionsKt.toSet(destination), regex2);
    }
}

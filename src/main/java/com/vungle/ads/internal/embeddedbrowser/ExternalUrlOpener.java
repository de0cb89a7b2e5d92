package com.vungle.ads.internal.embeddedbrowser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.vungle.ads.internal.util.VungleLog;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Decides whether URLs leave the embedded browser and opens them in installed apps.
 */
public abstract class ExternalUrlOpener {
    /** Host-equality for Play Store listings (see `matchesStoreHost`). */
    public static final Set<String> playStoreHosts = SetsKt.setOf(new String[]{"play.google.com", "market.android.com",
        "play.app.goo.gl"});
    /**
     * Schemes treated as web content. Any other `scheme:` prefix is a
     * custom/app scheme. Compared case-insensitively.
     */
    public static final Set<String> webSchemes = SetsKt.setOf(new String[]{"http", "https", "about", "data", "javascript",
        "file", "content", "intent", "blob", "ws", "wss", "ftp"});
    /** Syntax of a URI scheme. */
    public static final Regex schemePattern = new Regex("[A-Za-z][A-Za-z0-9+.-]*");

    /**
     * Whether [url] should leave the app-embedded browser. External only when it
     * is a web URL with a host that is neither a store host nor a match of the
     * store view pattern.
     */
    public static boolean shouldOpenExternally(String url, EmbeddedBrowserPolicy policy) {
        EmbeddedBrowserPolicy p = policy;
        // Non-web URLs always return false here.
        if (UrlUtils.INSTANCE.isWebUrl(url)) {
            String host;
            try {
                // An unparsable URL, or one without a host, stays in the embedded browser.
                host = new URI(url).getHost();
            } catch (Throwable th) {
                host = null;
            }
            // Store URLs stay inside, whether they match by host or by the store view pattern.
            // Only other hosted web URLs go external. The policy must be non-null here.
            if (host != null && !matchesStoreHost(url, p)) {
                Regex storePat = p.getStoreViewPattern();
                if (!(storePat != null && storePat.containsMatchIn(url))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Whether [url] is a Play Store listing. With a store view pattern set, the
     * lowercased host is matched against playStoreHosts; otherwise the app store
     * URL pattern is matched against the URL.
     */
    public static boolean matchesStoreHost(String url, EmbeddedBrowserPolicy policy) {
        EmbeddedBrowserPolicy p = policy;
        if (!UrlUtils.INSTANCE.isWebUrl(url)) return false;
        // The two matchers are exclusive. Once a store view pattern is set, lookup is by exact
        // host and the app store URL regex is ignored.
        if (p.getStoreViewPattern() != null) {
            String host;
            try {
                host = new URI(url).getHost();
            } catch (Throwable th) {
                host = null;
            }
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing the same under every default locale, so
            // "PLAY.Google.com" matches "play.google.com".
            String formatHost = host != null ? host.toLowerCase(locale) : null;
            if (formatHost != null) {
                return playStoreHosts.contains(formatHost);
            }
            return false;
        }
        Regex playStoreRegex = p.getAppStoreUrlPattern();
        // parsePolicy leaves this null when a store view pattern was set or failed to parse, and
        // null means no match.
        return playStoreRegex != null && playStoreRegex.containsMatchIn(url);
    }

    /**
     * Opens [url] in an installed app when it has a custom scheme listed in
     * [whitelist]. Web schemes are rejected.
     */
    public static boolean openCustomScheme(EmbeddedBrowserActivity activity, String url,
                                           Set<String> whitelist) {
        // The getClass() calls throw NullPointerException at once for a null argument.
        activity.getClass();
        url.getClass();
        whitelist.getClass();
        // Web schemes return false here, so only app schemes reach the whitelist.
        if (!isCustomScheme(url)) return false;
        String substringBefore = StringsKt.substringBefore(url, ':', url);
        Locale locale = Locale.ROOT;
        locale.getClass();
        // parsePolicy lowercases whitelist entries with Locale.ROOT, so the scheme must be
        // lowercased the same way to match.
        String lowerCase = substringBefore.toLowerCase(locale);
        lowerCase.getClass();
        if (!whitelist.contains(lowerCase)) return false;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addCategory("android.intent.category.BROWSABLE");
        try {
            startActivityWithClickDetection(activity, intent);
            VungleLog.debug("EmbeddedBrowser", "custom scheme opened in an installed app");
            return true;
        } catch (ActivityNotFoundException unused) {
            return false;
        } catch (Exception e) {
            VungleLog.error("EmbeddedBrowser", "custom-scheme open failed: " + e.getClass().getSimpleName());
            return false;
        }
    }

    /** True for a custom/app scheme (an `X:` prefix that is not a web scheme). */
    public static boolean isCustomScheme(String url) {
        url.getClass();
        int i = StringsKt.indexOf(url, ':', 0, false);
        // Zero would give an empty scheme, so it is rejected along with negative results.
        if (i <= 0) return false;
        if (!schemePattern.matches(url.substring(0, i))) return false;
        // Lowercase so a mixed-case web scheme (HTTP:, HtTpS:) is still a web scheme.
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = url.substring(0, i).toLowerCase(locale);
        lowerCase.getClass();
        return !webSchemes.contains(lowerCase);
    }

    /**
     * True when [url] should leave the app and was opened in an installed app.
     */
    public static boolean openExternalIfAllowed(Context context, String url,
                                                EmbeddedBrowserPolicy policy) {
        context.getClass();
        policy.getClass();
        // Both conditions must hold: the policy says external, and an app accepts the URL. A null
        // url returns false.
        return url != null && shouldOpenExternally(url, policy) && openInInstalledApp(context, url);
    }

    /**
     * Open [url] in an installed non-browser app. Below Android 11 (API 30)
     * returns false without trying; returns false when no app handles the URL.
     */
    public static boolean openInInstalledApp(Context context, String url) {
        context.getClass();
        url.getClass();
        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER exists only from API 30, so older versions could hand
        // the URL to a browser.
        if (Build.VERSION.SDK_INT < 30) return false;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addCategory("android.intent.category.BROWSABLE");
        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER
        intent.addFlags(1024);
        // FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) intent.addFlags(268435456);
        try {
            startActivityWithClickDetection(context, intent);
            VungleLog.debug("EmbeddedBrowser", "url opened in an installed app");
            return true;
        } catch (ActivityNotFoundException unused) {
            return false;
        } catch (Exception e) {
            VungleLog.error("EmbeddedBrowser", "app-open check failed: " + e.getClass().getSimpleName());
            return false;
        }
    }

    /** Starts the activity after reporting the click to SafeDK brand safety. */
    public static void startActivityWithClickDetection(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but never reported or started.
        if (intent == null) {
            return;
        }
        // The click is reported before startActivity, so it is counted even when the start throws.
        BrandSafetyUtils.detectAdClick(intent, "com.vungle");
        context.startActivity(intent);
    }
}

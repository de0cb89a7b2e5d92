package com.dralanix.uniwebview.internal.obfuscated;

import android.app.Activity;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One Custom Tab of a name: the page it opens and its connection to the browser. */
public final class CustomTabsHolder {
    /** Browsers known to serve Custom Tabs, tried after the default one. */
    public static final List<String> browsers = Arrays.asList(
            "com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.google.android.apps.chrome");
    /** Browsers the game prefers, tried first. */
    public static final List<String> preferredBrowsers = new ArrayList<>();

    public final Context context;
    public final String name;
    public final String url;
    public final EventDispatcher dispatcher;
    public CustomTabsClient client;
    public CustomTabsSession session;
    public boolean launchRequested;
    public Integer color;

    public CustomTabsHolder(Context context, String name, String url, EventDispatcher dispatcher) {
        this.context = context;
        this.name = name;
        this.url = url;
        this.dispatcher = dispatcher;
    }

    /** Registers a Custom Tab for name and binds to the browser; false when no browser serves one. */
    public static boolean create(Activity activity, String name, String url) {
        CustomTabsHolder holder = new CustomTabsHolder(activity, name, url, UnityEventDispatcher.INSTANCE);
        Logger2.log(LogLevel.DEBUG, "Adding safe browsing to manager: " + name);
        SafeBrowsingRegistry.safeBrowsings.put(name, holder);
        String packageName = BrowserChecker.findCustomTabsPackage(activity);
        return packageName != null
                && CustomTabsClient.bindCustomTabsService(activity, packageName, new CustomTabsConnection(holder));
    }
}

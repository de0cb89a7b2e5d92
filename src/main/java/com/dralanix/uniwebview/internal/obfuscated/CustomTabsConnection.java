/*
 * Opens a pending URL in a Custom Tab once the browser service binds, and keeps the shared
 * CustomTabsHolder's client field in step with the connection. On connect it reuses the holder's
 * session, or creates one whose callback reports navigation events back through the same holder.
 * It then applies an optional toolbar color and opens the holder's URL. A disconnect clears only
 * the client.
 */
package com.dralanix.uniwebview.internal.obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public final CustomTabsHolder state;

    public CustomTabsConnection(CustomTabsHolder state) {
        super();
        this.state = state;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        CustomTabsHolder holder = state;
        holder.client = client;
        // The client is stored either way, but nothing opens unless a launch was requested.
        if (holder.launchRequested) {
            if (holder.session == null) {
                holder.session = client.newSession(new CustomTabsNavigationCallback(holder));
            }

            CustomTabsSession session = holder.session;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
            Number color = holder.color;
            if (color != null) {
                // Force an opaque toolbar color
                Integer toolbarColor = color.intValue() | 0xff000000;
                builder.setToolbarColor(toolbarColor);
            }

            CustomTabsIntent intent = builder.build();
            launchUrlWithBrandSafety(intent, holder.context, Uri.parse(holder.url));
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The session stays in the holder, so the next connect reuses it instead of creating
        // another.
        this.state.client = null;
    }

    public static void launchUrlWithBrandSafety(CustomTabsIntent intent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        // A null URI returns before both the ad-click check and the launch.
        if (uri == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(uri, "com.dralanix.uniwebview");
        intent.launchUrl(context, uri);
    }
}

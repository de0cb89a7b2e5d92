/*
 * Opens the landing page in an external activity through IntentLauncher, with the URL from the
 * on_jump_landing_page_outer hook, given the context's trackingUrl. The Pair from tryStartActivity
 * holds success first and an error message second. On success it sends a type-6 6000314 event with
 * flag 0x100 and returns true. On failure it sends 6000318 with the message and returns false, so
 * the chain continues.
 */
package com.lormetix.adn.action;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Pair;

import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.script.RemoteConfig;
import com.lormetix.adn.stats.ReportParams;

class OuterLandingPageAction implements ClickAction {
    public OuterLandingPageAction() {
    }

    @Override
    public boolean perform(ClickContext ctx, ClickCallback callback) {
        ctx.flags |= 0x80;
        String url = RemoteConfig.getString(
                "on_jump_landing_page_outer", ctx.trackingUrl, ctx.target);

        Intent intent = IntentLauncher.buildWebIntent(ctx.context, url);
        Pair launch = IntentLauncher.tryStartActivity(ctx.context, intent);

        boolean ok = (Boolean) launch.first;
        if (ok) {
            long endTime = SystemClock.elapsedRealtime();
            ReportParams params = new ReportParams()
                    .setSourceType(ctx.sourceType)
                    .setPackageName(ctx.target.getPackageName());
            ReportEvent event = new ReportEvent(6000314);
            event.setLogEntry(ctx.tracking);
            event.setParams(params);
            event.setElapsed((int) (endTime - ctx.startTime));
            event.setType(6);
            ctx.flags |= 0x100;
            event.setFlags(ctx.flags);
            EventDispatcher.dispatch(event);
        } else {
            EventCallback extras = new EventCallback();
            extras.put("error_msg", launch.second);
            EventDispatcher.reportWithCallback(6000318,
                    ctx.tracking, extras);
        }
        return ok;
    }

    @Override
    public boolean isAvailable(ClickContext ctx) {
        return ctx.hasDeepLink;
    }

    @Override
    public int getType() {
        return 4;
    }
}

/*
 * Holds one click's inputs, resolved once from a Builder and the ad response, plus mutable fields
 * that the chain and its actions update while the click runs. The constructor falls back to the
 * ad's own URLs when a builder value is empty, and it records a start time and a server-time
 * session id that are used for elapsed-time reports and click-id keys. Builder.fromOptions copies
 * ClickOptions into builder fields, which the constructor then reads into context fields with
 * different names.
 */
package com.lormetix.adn.action;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.core.AppContextHolder;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.model.ClickResponse;
import com.lormetix.adn.report.AdLogEntry;

/**
 * 单次点击的输入数据
 */
public class ClickContext {
    public final AdResponse2 target;
    public final String clickUrl;

    public final AdInfo adInfo;
    public final String placementId;
    public final boolean isVideo;

    public final boolean hasLandingUrl;
    public final String landingUrl;
    public final boolean hasDeepLink;
    public final String trackingUrl;
    public final String packageName;
    public final boolean isDirect;
    public final Integer index;
    public final Context context;
    public final AdLogEntry tracking;
    public final boolean openEnabled;
    public final int sourceType;
    public final boolean silent;
    public final ClickResponse response;
    public final int routeIndex;
    public final long sessionId;
    /**
     * Set when the object is created, before the constructor body runs; every elapsed-time report
     * for the click measures from here.
     */
    public final long startTime = SystemClock.elapsedRealtime();
    public boolean webFallback = false;
    /**
     * Bit set ORed by actions as they run (0x80, 0x100, 0x800, 0x1000, 0x2000, 0x4000) and sent
     * with their success events.
     */
    public int flags = 0;
    public String fallbackUrl;
    /** The touch that made the click (touch.TouchTracker), sent with the click report; null when unknown. */
    public com.lormetix.adn.click.TouchEvent touch;


    public ClickContext(Builder b) {
        this.target = b.target;
        this.adInfo = this.target.getAdInfo();
        this.placementId = this.target.getPlacementId();
        this.isVideo = this.target.isVideo();

        // A non-empty builder landingUrl wins over the ad's; an empty result leaves landingUrl
        // null and hasLandingUrl false.
        String adLandingUrl = TextUtils.isEmpty(b.landingUrl)
                ? this.target.getLandingUrl() : b.landingUrl;
        this.hasLandingUrl = !TextUtils.isEmpty(adLandingUrl);
        this.landingUrl = this.hasLandingUrl ? adLandingUrl : null;
        // True when the builder's packageName is non-empty or the ad has a deep link; both
        // landing-page actions use this as their availability test.
        this.hasDeepLink = !TextUtils.isEmpty(b.packageName)
                || this.target.hasDeepLink();
        // Traced from options: ClickOptions.landingUrl ends here as clickUrl, targetUrl ends in
        // packageName, trackingTag ends in trackingUrl, and deepLink ends in landingUrl.
        this.clickUrl = TextUtils.isEmpty(b.deepLink)
                ? this.target.getClickUrl() : b.deepLink;
        this.packageName = b.clickUrl;
        this.isDirect = b.autoStart;
        this.index = b.routeId;
        this.trackingUrl = TextUtils.isEmpty(b.packageName)
                ? this.target.getTrackingUrl() : b.packageName;
        this.openEnabled = b.trackable;
        this.context = AppContextHolder.getInstance().getContext();
        this.tracking = AdLogEntry.create(this.target);
        // Always -1 here; index carries the builder's routeId instead, which defaults to 0.
        this.routeIndex = -1;
        this.response = new ClickResponse(
                200, this.target.getAdId(), null, "",
                this.target.getTrackingUrl(), "", null);
        this.sourceType = b.sourceType;
        this.silent = b.external;
        // Server time at creation, used as clickTs in the session trace and as the suffix in
        // buildKey.
        this.sessionId = RemoteConfig.getInstance().getServerTime();
    }

    /**
     * For ad id "42" and session id 9000 the key is "42_9000".
     */
    public String buildKey() {
        return this.target.getAdId() + "_" + this.sessionId;
    }

    /**
     * Replaces every {sdk_click_id} placeholder with buildKey(); null or empty input is returned
     * unchanged.
     */
    public String replaceClickId(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        return s.replace("{sdk_click_id}", this.buildKey());
    }

    public static class Builder {
        public AdResponse2 target;
        public boolean autoStart = false;
        public int sourceType;
        public String clickUrl;
        public String landingUrl;
        public String packageName;
        public String deepLink;
        public Integer routeId = 0;
        /**
         * trackable and external have no setters, so they stay true and false unless the public
         * fields are set directly; they become openEnabled and silent.
         */
        public boolean trackable = true;
        public boolean external = false;

        public Builder(AdResponse2 target) {
            this.target = target;
        }

        /**
         * isExternal() sets autoStart, which makes the click direct, so ClickRouter gives it only
         * the factory-0 step.
         */
        public Builder fromOptions(ClickOptions options) {
            return setSourceType(options.clickType)
                    .setClickUrl(options.targetUrl)
                    .setAutoStart(options.isExternal())
                    .setDeepLink(options.landingUrl)
                    .setLandingUrl(options.deepLink)
                    .setPackageName(options.trackingTag);
        }

        public final Builder setLandingUrl(String url) {
            this.landingUrl = url;
            return this;
        }

        public final Builder setPackageName(String pkg) {
            this.packageName = pkg;
            return this;
        }

        public final Builder setDeepLink(String url) {
            this.deepLink = url;
            return this;
        }

        public final Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public final Builder setSourceType(int clickType) {
            this.sourceType = clickType;
            return this;
        }

        public Builder setClickUrl(String url) {
            this.clickUrl = url;
            return this;
        }

        public ClickContext build() {
            return new ClickContext(this);
        }
    }
}

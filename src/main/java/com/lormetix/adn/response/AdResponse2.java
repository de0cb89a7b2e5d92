package com.lormetix.adn.response;

import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.BaseAdListener;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.core.IAdResponse;
import com.lormetix.adn.model.AdInfo;

import org.json.JSONObject;

/**
 * One parsed ad of an ad answer: the campaign JSON with the app, placement and format it was
 * requested for, the experiment config of the answer and its per-template ad config.
 */
public class AdResponse2 extends AppAdResponse implements IAdResponse {
    /** No install-time offset given: far beyond the filter's limit. */
    public static final int NO_INSTALL_TIME_OFFSET = Integer.MAX_VALUE;

    private final String appId;
    private final String placementId;
    private final AdInfo adInfo;
    private final JSONObject experimentConfig;
    private final JSONObject adOverrides;
    private final JSONObject rewardData = new JSONObject();
    private AdConfig adConfig;
    private volatile long bitrate;
    public LormeTixAd lormeTixAd;
    public BaseAdListener showListener;

    public AdResponse2(String appId, String placementId, AdInfo adInfo, JSONObject campaign,
            JSONObject experimentConfig, JSONObject adOverrides) {
        super(campaign);
        this.appId = appId;
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.experimentConfig = experimentConfig;
        this.adOverrides = adOverrides;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPlacement() {
        return placementId;
    }

    @Override
    public String getAdUnitId() {
        return placementId;
    }

    @Override
    public LormeTixAdFormat getFormat() {
        return adInfo == null ? null : adInfo.format;
    }

    public String getAdId() {
        return campaign.optString("ad_id", getCid());
    }

    public String getRequestId() {
        return campaign.optString("request_id", null);
    }

    @Override
    public String getCreativeId() {
        return campaign.optString("creative_id", null);
    }

    @Override
    public double getPrice() {
        return campaign.optDouble("price", 0);
    }

    @Override
    public String getWinUrl() {
        return campaign.optString("win_url", null);
    }

    @Override
    public String getLossUrl() {
        return campaign.optString("loss_url", null);
    }

    /** 1: dropped when the app is installed, 2: dropped when it is not, else kept (AdFilter). */
    public int getInstallTarget() {
        return campaign.optInt("install_target", 0);
    }

    public int getInstallTimeOffset() {
        return campaign.optInt("install_time_offset", NO_INSTALL_TIME_OFFSET);
    }

    public String getIdentityId() {
        return campaign.optString("identity_id", null);
    }

    public String getSid() {
        return campaign.optString("sid", null);
    }

    public int getBias() {
        return campaign.optInt("bias", 0);
    }

    public JSONObject getExperimentConfig() {
        return experimentConfig;
    }

    public JSONObject getAdOverrides() {
        return adOverrides;
    }

    public JSONObject getRewardData() {
        return rewardData;
    }

    public long getBitrate() {
        return bitrate;
    }

    private volatile int preloadState;
    private volatile int preloadDuration;

    /** Video preload: 1 started, 2 cancelled, 4 failed. */
    public void setPreloadState(int preloadState) {
        this.preloadState = preloadState;
    }

    public int getPreloadState() {
        return preloadState;
    }

    /** Seconds of video the preload has cached. */
    public void setPreloadDuration(int seconds) {
        this.preloadDuration = seconds;
    }

    public int getPreloadDuration() {
        return preloadDuration;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    /** Seconds the ad may wait between load and show; 0 means the config's default. */
    public long getExpireSeconds() {
        return campaign.optLong("expire_seconds", 0);
    }

    public JSONObject getCampaign() {
        return campaign;
    }

    /** The page the web renderer shows for this ad. */
    public String getAdUrl() {
        return campaign.optString("ad_url", null);
    }

    // The click chain's names (action.ClickContext): "tracking URL" is the web landing page and
    // "has deep link" says there is one; "landing URL" is the deeplink.

    /** The web landing page of a click. */
    public String getTrackingUrl() {
        return campaign.optString("landing_url", null);
    }

    /** True when the ad has a web landing page (getTrackingUrl). */
    public boolean hasDeepLink() {
        return !campaign.optString("landing_url", "").isEmpty();
    }

    /** The deeplink a click opens. */
    public String getLandingUrl() {
        return campaign.optString("deep_link", null);
    }

    /** The store app id or APK URL of a click. */
    public String getClickUrl() {
        return campaign.optString("click_url", null);
    }

    public String getDownloadUrl() {
        return campaign.optString("download_url", null);
    }

    public boolean isApkAd() {
        return campaign.optInt("is_apk", 0) == 1;
    }

    public String getApkPackage() {
        return campaign.optString("apk_package", null);
    }

    public int getAdType() {
        return campaign.optInt("ad_type", 0);
    }

    public boolean isAppStoreEnabled() {
        return campaign.optInt("app_store", 0) == 1;
    }

    /** 2 switches the app store action off. */
    public int getAppStoreMode() {
        return campaign.optInt("app_store_mode", 0);
    }

    /** The query of the ad's store page. */
    public String getQuery() {
        return campaign.optString("store_query", null);
    }

    public String getTargetInfo() {
        return campaign.optString("target_info", null);
    }

    public String getVideoUrl() {
        return campaign.optString("video_url", null);
    }

    /** The video's bitrate in kbit/s. */
    public int getVideoBitrate() {
        return campaign.optInt("video_bitrate", 0);
    }

    /** Bytes of the video preloaded before show. */
    public long getVideoPreloadBytes() {
        return campaign.optLong("video_preload_bytes", 1L << 20);
    }

    /** The ad's sound track (cached at load, played while a template ad shows); null when none. */
    public String getAudioUrl() {
        return campaign.optString("audio_url", null);
    }

    public boolean isVideo() {
        return campaign.optInt("is_video", 0) == 1;
    }

    /** The template of a template (native/DSL) ad: {"name", "version", "root": node, "env"}. */
    public JSONObject getTemplate() {
        return campaign.optJSONObject("template");
    }

    /** 0 self-rendered, 1 template, 3 nativised, 10 native. */
    public int getRenderMode() {
        return campaign.optInt("render_mode", 0);
    }

    /** Milliseconds from the ad's start to when it may be clicked. */
    public int getStartDelay() {
        return campaign.optInt("start_delay", 0);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    private volatile boolean clicked;
    private volatile int adStatus;

    public void markClicked() {
        clicked = true;
    }

    /** True once the ad has been clicked. */
    public boolean isTracked() {
        return clicked;
    }

    public void setState(int state) {
        adStatus = state;
    }

    public int getAdStatus() {
        return adStatus;
    }

    /** URLs called once when the ad has been shown. */
    public java.util.List<String> getImpressionTrackers() {
        return strings(campaign.optJSONArray("imp_trackers"));
    }

    /** URLs called on each click. */
    public java.util.List<String> getTrackingUrls() {
        return strings(campaign.optJSONArray("click_trackers"));
    }

    private static java.util.List<String> strings(org.json.JSONArray array) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optString(i));
        }
        return out;
    }

    /** The ad's main asset; null when the answer has none. */
    public com.lormetix.adn.model.AdAsset getMainAsset() {
        JSONObject asset = campaign.optJSONObject("main_asset");
        return asset == null ? null : new com.lormetix.adn.model.AdAsset(asset);
    }

    public com.lormetix.adn.model.AdAsset[] getAssets() {
        org.json.JSONArray array = campaign.optJSONArray("assets");
        if (array == null) {
            return null;
        }
        com.lormetix.adn.model.AdAsset[] assets = new com.lormetix.adn.model.AdAsset[array.length()];
        for (int i = 0; i < assets.length; i++) {
            JSONObject item = array.optJSONObject(i);
            assets[i] = new com.lormetix.adn.model.AdAsset(item == null ? new JSONObject() : item);
        }
        return assets;
    }

    /** The ad's group; null when the answer has none. */
    public com.lormetix.adn.model.AdGroup getAdGroup() {
        JSONObject group = campaign.optJSONObject("ad_group");
        return group == null ? null : new com.lormetix.adn.model.AdGroup(group);
    }

    public boolean isPromo() {
        return campaign.optInt("promo", 0) == 1;
    }

    public int getPriority() {
        return campaign.optInt("priority", 0);
    }
}

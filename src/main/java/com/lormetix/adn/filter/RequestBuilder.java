/*
 * Assembles the JSON bodies of outgoing SDK requests: the RequestOptions constructor picks which
 * top-level sections to include, static helpers build each section, and the factory methods set
 * options and then append fields through putField. Four static volatile caches hold device and app
 * data that is built lazily on first use and never cleared here. Later requests reuse that data,
 * including any fields that were left out by consent blocking when the cache was first built.
 * Cached data is passed through JsonMerger.copy before per-call fields are added, except in
 * getAppInfoWithSession, which hands out the cached object itself.
 */
package com.lormetix.adn.filter;

import android.text.TextUtils;
import android.util.Pair;

import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.util.AdRequestFields;
import com.lormetix.adn.util.AdvertisingIds;
import com.lormetix.adn.util.AppSetIdHelper;
import com.lormetix.adn.util.DeviceInfoProvider;
import com.lormetix.adn.util.NetworkInfo2;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.toast.JsonBuilder;
import com.lormetix.adn.toast.JsonMerger;
import com.lormetix.adn.info.AppInfo;
import com.lormetix.adn.info.DeviceInfo2;
import com.lormetix.adn.network.ConnectionInfo;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.config.SdkInitializer;
import com.lormetix.adn.dependencies.AppDependencies;
import com.lormetix.adn.security.TuringTokenProvider;
import com.lormetix.adn.consent.CmpConsentStore;
import com.lormetix.adn.consent.TcfConsentReader;
import com.lormetix.adn.analytics.Analytics;
import com.lormetix.adn.response.AdResponse;
import com.lormetix.adn.event.Event;
import com.lormetix.adn.report.ReportEvent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the JSON body of the SDK's requests. Every key follows one rule: it is written only when
 * ConsentGate.isKeyBlocked returns false for it, so the same check guards both the nested objects
 * and the individual fields inside them.
 */
public class RequestBuilder {
    /**
     * Accumulates the top-level keys of this request. The constructor fills it first, then
     * putField and the factories add to it, and toJsonObject reads it.
     */
    public final JsonBuilder builder = new JsonBuilder();
    /**
     * Filled by getAppInfoWithSession and returned to callers as the same object, so anything a
     * caller adds to it shows up in every later cached-path request.
     */
    public static volatile JSONObject appSessionCache;
    /**
     * Holds the small device subset that only buildCachedDeviceInfo uses; local_t is added to a
     * copy, never to this object.
     */
    public static volatile JSONObject deviceBaseCache;
    /**
     * Holds the full app block from buildAppInfo. A null result (app_info blocked) is stored as
     * null, so the next getAppInfoCache call tries to build it again.
     */
    public static volatile JSONObject appInfoCache;
    /**
     * Holds the full static device block from buildDeviceInfoBase. copyDeviceInfo reads it and
     * buildDeviceInfo builds on top of it.
     */
    public static volatile JSONObject deviceInfoCache;

    /**
     * Each section value is computed before its key is checked. A section that is switched off in
     * options passes null to put rather than skipping the put, and the section helpers also return
     * null on their own when their key is blocked.
     */
    public RequestBuilder(RequestOptions options) {
        Long timestamp = options.includeReqTime ? RemoteConfig.getInstance().getServerTime() : null;
        if (!ConsentGate.isKeyBlocked("req_time_stamp")) {
            builder.put("req_time_stamp", timestamp);
        }
        // buildImpInfo needs a non-null adFormat and a non-empty placement, and both default to
        // null. Only factories that set them, such as createImpRequest, get a real imp_info
        // object.
        JSONObject impInfo = options.includeImpInfo ? buildImpInfo(options.adConfig, options.adFormat, options.placement) : null;
        if (!ConsentGate.isKeyBlocked("imp_info")) {
            builder.put("imp_info", impInfo);
        }
        // The cached path sends gaid only; the uncached path sends gaid plus app_set_id.
        JSONObject userInfo = options.includeUserInfo ? (options.useCachedInfo ? buildUserInfo() : buildUserInfoWithAppSetId()) : null;
        if (!ConsentGate.isKeyBlocked("user_info")) {
            builder.put("user_info", userInfo);
        }
        // The cached path gives a small subset plus local_t. The uncached path gives the full base
        // block plus live state, shaped by includeSupportFeature, includeTuringToken and
        // uniqueInfo.
        JSONObject deviceInfo = options.includeDeviceInfo ? (options.useCachedInfo ? buildCachedDeviceInfo() : buildDeviceInfo(options)) : null;
        if (!ConsentGate.isKeyBlocked("device_info")) {
            builder.put("device_info", deviceInfo);
        }
        // The cached path returns the shared session object; the uncached path returns a copy of
        // the full app block with support_feature added.
        JSONObject appInfo = options.includeAppInfo ? (options.useCachedInfo ? getAppInfoWithSession() : buildAppFeatures()) : null;
        if (!ConsentGate.isKeyBlocked("app_info")) {
            builder.put("app_info", appInfo);
        }
        JSONObject authorityInfo = options.includeAuthorityInfo ? buildAuthorityInfo() : null;
        if (!ConsentGate.isKeyBlocked("authority_info")) {
            builder.put("authority_info", authorityInfo);
        }
        // Any negative dataType (the default is -1) becomes null. For example, createImpRequest
        // sets 4, which is written as 4.
        Integer dataType = options.dataType < 0 ? null : options.dataType;
        if (!ConsentGate.isKeyBlocked("get_data_type")) {
            builder.put("get_data_type", dataType);
        }
        JSONObject cityInfo = options.includeCityInfo ? SdkInitializer.getInstance().getCityInfo() : null;
        if (!ConsentGate.isKeyBlocked("city_info")) {
            builder.put("city_info", cityInfo);
        }
    }

    /**
     * 创建重试请求
     */
    public static RequestBuilder createRetryRequest(boolean isRetry) {
        // Drops time, user and city info. Device info is included only when ConsentGate reports
        // that consent is required. Because includeSupportFeature is false, support_feature inside
        // device_info is null.
        RequestOptions options = new RequestOptions();
        options.includeReqTime = false;
        options.includeUserInfo = false;
        options.includeCityInfo = false;
        options.includeSupportFeature = false;
        options.includeDeviceInfo = ConsentGate.getInstance().isConsentRequired();
        // is_retry is appended after construction, so it follows the section keys and goes through
        // the same key check.
        RequestBuilder request = new RequestBuilder(options).putField("is_retry", isRetry);
        return request;
    }

    /**
     * 创建默认请求（包含所有数据）
     */
    public static RequestBuilder createDefaultRequest() {
        // All defaults: live device info, gaid plus app_set_id, app features, authority and city
        // info, and the request time. imp_info is null because no format or placement is set, and
        // get_data_type is null because dataType stays -1.
        RequestOptions options = new RequestOptions();
        return new RequestBuilder(options);
    }

    /**
     * 创建无权限信息的请求
     */
    public static RequestBuilder createNoAuthorityRequest() {
        // Uses the cached device, user and app subsets and leaves out authority_info.
        // createWithField builds on this.
        RequestOptions options = new RequestOptions();
        options.useCachedInfo = true;
        options.includeAuthorityInfo = false;
        return new RequestBuilder(options);
    }

    /**
     * 创建最小化请求
     */
    public static RequestBuilder createMinimalRequest() {
        // Only the request time and user info are turned off; device, app, authority, city and imp
        // sections still follow the defaults.
        RequestOptions options = new RequestOptions();
        options.includeReqTime = false;
        options.includeUserInfo = false;
        return new RequestBuilder(options);
    }

    /**
     * response must be non-null, because its trace id and cid are read directly. imp_info is null
     * here because the options carry no format or placement.
     */
    public static RequestBuilder createScoreRequest(AdResponse response, Object score, String materialUrl) {
        RequestOptions options = new RequestOptions();
        options.includeAppInfo = false;
        options.includeDeviceInfo = false;
        options.includeUserInfo = false;
        return new RequestBuilder(options).putField("score", score)
                .putField("trace_id", response.getTraceId())
                .putField("cid", response.getCid())
                .putField("material_url", materialUrl);
    }

    /**
     * 创建包含指定字段和 session_id 的请求
     */
    public static RequestBuilder createSessionRequest(String key, Object value) {
        // session_id here comes from SdkManager's ad config and sits at the top level. The cached
        // app_info block may also hold a session_id, taken from the player pool.
        return createWithField(key, value)
                .putField("session_id", SdkManager.getInstance().getAdConfig().getSessionId());
    }

    /**
     * 创建曝光分析请求
     */
    public static RequestBuilder createImpRequest(AdConfig adConfig, LormeTixAdFormat adFormat, String placement) {
        // A non-empty token picks a slim request: no app or device info, get_data_type 4, and
        // imp_info built from the given config. For example, a null adConfig or an empty token
        // falls through to the full constructor with data type 1.
        if (adConfig != null && !TextUtils.isEmpty(adConfig.token)) {
            RequestOptions options = new RequestOptions();
            options.includeAppInfo = false;
            options.includeDeviceInfo = false;
            options.dataType = 4;
            options.adConfig = adConfig;
            options.adFormat = adFormat;
            options.placement = placement;
            return new RequestBuilder(options);
        }
        // The four-argument constructor always builds every section. The user action batch is then
        // added as a separate top-level key.
        RequestBuilder builder = new RequestBuilder(adConfig, adFormat, placement, 1);
        builder.putField("user_action_batch", Analytics.getInstance().getUserActionBatch());
        return builder;
    }

    public static RequestBuilder createEventReport() {
        // 1. Options
        RequestOptions options = new RequestOptions();
        // Only req_time_stamp and the cached app_info come from the constructor here; imp_info is
        // null because no placement is set.
        options.useCachedInfo = true;
        options.includeCityInfo = false;
        options.includeUserInfo = false;
        options.includeDeviceInfo = false;
        options.includeAuthorityInfo = false;

        // 2. 实例化
        RequestBuilder request = new RequestBuilder(options);

        // 3. 核心 Payload
        JSONArray eventsArray = new JSONArray();
        // A single ReportEvent is built from a fixed event code and the current server time, and
        // becomes the only element of the events array.
        Event event = new ReportEvent(
                6001402,
                RemoteConfig.getInstance().getServerTime()
                );
        eventsArray.put(event.toJson());

        // 4. 填充动态字段
        request.putField("events", eventsArray.toString());
        // report_stage is written straight to the builder, but under the same key check that
        // putField applies.
        if (!ConsentGate.isKeyBlocked("report_stage")) {
            request.builder.put("report_stage", 1);
        }

        return request;
    }

    /**
     * Keeps user, device and app info, where device info is the live uncached variant. It adds the
     * device token and the unique info array, and support_feature is null because
     * includeSupportFeature is false.
     */
    public static RequestBuilder createUniqueInfoRequest(List infos) {
        RequestOptions options = new RequestOptions();
        options.includeReqTime = false;
        options.includeAuthorityInfo = false;
        options.includeCityInfo = false;
        options.includeImpInfo = false;
        options.includeSupportFeature = false;
        options.uniqueInfo = DeviceInfoProvider.buildUniqueInfoArray(infos);
        options.includeTuringToken = true;
        return new RequestBuilder(options);
    }

    /**
     * response must be non-null; the feedback fields are appended after all default sections.
     */
    public static RequestBuilder createFeedbackRequest(AdResponse response, String feeling, JSONArray reasons, String materialUrl) {
        return new RequestBuilder(new RequestOptions())
                .putField("feeling", feeling)
                .putField("reasons", reasons)
                .putField("trace_id", response.getTraceId())
                .putField("cid", response.getCid())
                .putField("tid", response.getTid())
                .putField("material_url", materialUrl);
    }

    public static RequestBuilder createOmniChannelRequest(JSONObject compInfo) {
        // Default sections plus one extra top-level object; compInfo is stored as given.
        return new RequestBuilder(new RequestOptions()).putField("omni_channel_comp_info", compInfo);
    }

    /**
     * 获取JSON对象
     **/
    public JSONObject toJsonObject() {
        // builder.build() goes through JsonMerger.copy, the same helper the cache readers use
        // before adding per-call fields.
        JSONObject json = JsonMerger.copy(builder.build());
        json.toString();
        return json;
    }

    /**
     * The factories set these public fields before calling the constructor, and only the
     * constructor and buildDeviceInfo read them. Changing them after construction has no effect on
     * that request.
     */
    public static class RequestOptions {
        public boolean useCachedInfo = false;
        public boolean includeCityInfo = true;
        public boolean includeReqTime = true;
        public int dataType = -1;
        public boolean includeAuthorityInfo = true;
        public boolean includeAppInfo = true;
        public boolean includeDeviceInfo = true;
        public boolean includeUserInfo = true;
        public boolean includeImpInfo = true;
        /**
         * Only buildDeviceInfo reads this, so it does nothing on the cached path. buildAppFeatures
         * writes its own support_feature regardless.
         */
        public boolean includeSupportFeature = true; // include into device_info
        public AdConfig adConfig = null;
        public LormeTixAdFormat adFormat = null;
        public String placement = null;
        /**
         * Only buildDeviceInfo reads this, so it is ignored when useCachedInfo is true or device
         * info is off.
         */
        public JSONArray uniqueInfo = null;
        /**
         * Only buildDeviceInfo reads this; the token is not fetched at all unless it is true.
         */
        public boolean includeTuringToken = false;
    }

    /**
     * Returns null when the whole section is blocked. Otherwise each consent value is read fresh
     * on every call, with no caching.
     */
    public static JSONObject buildAuthorityInfo() {
        if (ConsentGate.isKeyBlocked("authority_info")) {
            return null;
        }
        JsonBuilder builder = new JsonBuilder();

        TcfConsentReader iabTcfMgr = TcfConsentReader.getInstance();
        String tcString = iabTcfMgr.getTcString();
        if (!ConsentGate.isKeyBlocked("iabtcf_tcstr")) {
            builder.put("iabtcf_tcstr", tcString);
        }
        String gppString = iabTcfMgr.getGppString();
        if (!ConsentGate.isKeyBlocked("gpp_str")) {
            builder.put("gpp_str", gppString);
        }
        Integer manualConfig = ConsentGate.getInstance().getManualConfig();
        if (!ConsentGate.isKeyBlocked("manual_config")) {
            builder.put("manual_config", manualConfig);
        }
        // 只有大于 0 时才上报 gdpr_applies
        Integer rawGdprApplies = iabTcfMgr.getGdprApplies();
        // For example, a raw value of 1 is sent as 1, while 0, -1 or null all become null.
        Integer gdprApplies = rawGdprApplies != null && rawGdprApplies.intValue() > 0 ? rawGdprApplies : null;
        if (!ConsentGate.isKeyBlocked("iabtcf_gdpr_applies")) {
            builder.put("iabtcf_gdpr_applies", gdprApplies);
        }
        Integer manualConfigSetting = ConsentGate.getInstance().getManualConfigSetting();
        if (!ConsentGate.isKeyBlocked("manual_config_setting")) {
            builder.put("manual_config_setting", manualConfigSetting);
        }
        Integer consent = CmpConsentStore.getInstance().getConsentStatus();
        if (!ConsentGate.isKeyBlocked("lormetix_consent")) {
            builder.put("lormetix_consent", consent);
        }

        return builder.build();
    }

    /**
     * Starts from a copy of the cached static block and adds live state on each call. Missing
     * device or app config from SdkManager leaves the fields that depend on it as null rather than
     * failing.
     */
    public static JSONObject buildDeviceInfo(RequestOptions options) {
        if (ConsentGate.isKeyBlocked("device_info")) {
            return null;
        }
        JsonBuilder builder = new JsonBuilder(copyDeviceInfo());

        DeviceInfo2 device = SdkManager.getInstance().getDeviceInfo();
        // Despite its name, this holds the AppInfo from SdkManager and is used only for
        // app_running_time.
        AppInfo adConfig = SdkManager.getInstance().getAdConfig();

        ConnectionInfo connectionType = device != null
                ? device.getConnectionType()
                : null;
        String orientationStr = device != null
                ? device.getOrientation()
                : null;
        // Only the exact string "p" maps to 1; any other non-null value, such as "l", maps to 2,
        // and null stays null.
        Integer orientationParam = orientationStr != null 
                ? (TextUtils.equals("p", orientationStr) ? 1 : 2) 
                : null;
        String regionCode = DeviceInfoProvider.getRegionCode();
        if (!ConsentGate.isKeyBlocked("region_code")) {
            builder.put("region_code", regionCode);
        }
        Integer connectionTypeValue = connectionType != null ? connectionType.getType() : null;
        if (!ConsentGate.isKeyBlocked("connection_type")) {
            builder.put("connection_type", connectionTypeValue);
        }
        String cellNetworkType = NetworkInfo2.getCellNetworkType();
        if (!ConsentGate.isKeyBlocked("cell_network_type")) {
            builder.put("cell_network_type", cellNetworkType);
        }
        String carrier = device != null ? device.getCarrier() : null;
        if (!ConsentGate.isKeyBlocked("carrier")) {
            builder.put("carrier", carrier);
        }
        Long memorySize = DeviceInfoProvider.getMemorySize();
        if (!ConsentGate.isKeyBlocked("memory_size_bytes")) {
            builder.put("memory_size_bytes", memorySize);
        }
        if (!ConsentGate.isKeyBlocked("orientation")) {
            builder.put("orientation", orientationParam);
        }
        Boolean airplaneMode = DeviceInfoProvider.isAirplaneMode();
        if (!ConsentGate.isKeyBlocked("is_airplane_mode")) {
            builder.put("is_airplane_mode", airplaneMode);
        }
        Float batteryPercent = DeviceInfoProvider.getBatteryPercent();
        if (!ConsentGate.isKeyBlocked("battery_remaining_pct")) {
            builder.put("battery_remaining_pct", batteryPercent);
        }
        Boolean darkMode = DeviceInfoProvider.isDarkMode();
        if (!ConsentGate.isKeyBlocked("is_dark_mode")) {
            builder.put("is_dark_mode", darkMode);
        }
        Float fontSize = DeviceInfoProvider.getFontSize();
        if (!ConsentGate.isKeyBlocked("font_size")) {
            builder.put("font_size", fontSize);
        }
        Boolean charging = DeviceInfoProvider.isCharging();
        if (!ConsentGate.isKeyBlocked("is_charging")) {
            builder.put("is_charging", charging);
        }
        Boolean screenOff = DeviceInfoProvider.isScreenOff();
        if (!ConsentGate.isKeyBlocked("is_screen_off")) {
            builder.put("is_screen_off", screenOff);
        }
        // When includeSupportFeature is false, the provider is not called and null is passed to
        // put.
        Integer supportFeature = options.includeSupportFeature ? DeviceInfoProvider.getSupportFeature() : null;
        if (!ConsentGate.isKeyBlocked("support_feature")) {
            builder.put("support_feature", supportFeature);
        }
        Boolean lowPowerMode = DeviceInfoProvider.isLowPowerMode();
        if (!ConsentGate.isKeyBlocked("is_low_power_mode")) {
            builder.put("is_low_power_mode", lowPowerMode);
        }
        Integer screenBright = DeviceInfoProvider.getScreenBrightness();
        if (!ConsentGate.isKeyBlocked("screen_bright")) {
            builder.put("screen_bright", screenBright);
        }
        Long runningTime = adConfig != null ? adConfig.getRunningTime() : null;
        if (!ConsentGate.isKeyBlocked("app_running_time")) {
            builder.put("app_running_time", runningTime);
        }
        String localT = DeviceInfoProvider.getLocalTime();
        // Unlike buildCachedDeviceInfo, an empty or null local time is skipped entirely here.
        if (!TextUtils.isEmpty(localT) && !ConsentGate.isKeyBlocked("local_t")) {
            builder.put("local_t", localT);
        }
        if (options.includeTuringToken) {
            String token = TuringTokenProvider.getInstance().getToken();
            if (!ConsentGate.isKeyBlocked("turing_device_token")) {
                builder.put("turing_device_token", token);
            }
        }
        // An empty array is treated like a null one, and no unique_info key is written.
        if (options.uniqueInfo != null && options.uniqueInfo.length() > 0) {
            if (!ConsentGate.isKeyBlocked("unique_info")) {
                builder.put("unique_info", options.uniqueInfo);
            }
        }
        // StoreChecker is resolved from this package. Both statuses are primitive ints, so they
        // are always written unless blocked.
        StoreChecker sc = StoreChecker.getInstance();
        int gpInstalled = sc.getPlayStoreStatus();
        if (!ConsentGate.isKeyBlocked("gp_installed")) {
            builder.put("gp_installed", gpInstalled);
        }
        int thirdStoreInstalled = sc.getThirdStoreStatus();
        if (!ConsentGate.isKeyBlocked("third_store_installed")) {
            builder.put("third_store_installed", thirdStoreInstalled);
        }

        return builder.build();
    }

    /**
     * 构建基础设备信息（不包含 local_t），由 getDeviceInfoCache 缓存
     * 包含：brand, os_type, os_version, device_type, android_api_level, model, kernel_version 等
     */
    public static JSONObject buildDeviceInfoBase() {
        // Returns null when device_info is blocked, which getDeviceInfoCache then leaves uncached.
        if (ConsentGate.isKeyBlocked("device_info")) {
            return null;
        }
        Pair<Integer, Integer> wh = DeviceInfoProvider.getScreenSize();
        Integer width = null;
        Integer height = null;
        // The empty-pair sentinel and null both leave width and height null. Otherwise the larger
        // side becomes the height: (2400, 1080) and (1080, 2400) both give height 2400 and width
        // 1080. Equal sides give height = second and width = first.
        if (wh != null && !DeviceInfoProvider.emptyPair.equals(wh)) {
            boolean bigW = wh.first > wh.second;
            height = bigW ? wh.first : wh.second;
            width = bigW ? wh.second : wh.first;
        }
        DeviceInfo2 device = SdkManager.getInstance().getDeviceInfo();
        // device is used directly here, so this method expects SdkManager's device info to be
        // present.
        Float scale = device.getScale();

        JsonBuilder builder = new JsonBuilder();

        String userAgent = DeviceInfoProvider.getUserAgent();
        if (!ConsentGate.isKeyBlocked("user_agent")) {
            builder.put("user_agent", userAgent);
        }
        String manufacturer = DeviceInfoProvider.getManufacturer();
        if (!ConsentGate.isKeyBlocked("manufacturer")) {
            builder.put("manufacturer", manufacturer);
        }
        String brand = DeviceInfoProvider.getBrand();
        if (!ConsentGate.isKeyBlocked("brand")) {
            builder.put("brand", brand);
        }
        String language = DeviceInfoProvider.getLanguage();
        if (!ConsentGate.isKeyBlocked("language")) {
            builder.put("language", language);
        }
        String timeZone = DeviceInfoProvider.getTimeZone();
        if (!ConsentGate.isKeyBlocked("time_zone")) {
            builder.put("time_zone", timeZone);
        }
        Integer utcRawOffset = DeviceInfoProvider.getUtcRawOffset();
        if (!ConsentGate.isKeyBlocked("utc_raw_offset")) {
            builder.put("utc_raw_offset", utcRawOffset);
        }
        Integer osType = DeviceInfoProvider.getOsType();
        if (!ConsentGate.isKeyBlocked("os_type")) {
            builder.put("os_type", osType);
        }
        String osVersion = DeviceInfoProvider.getOsVersion();
        if (!ConsentGate.isKeyBlocked("os_version")) {
            builder.put("os_version", osVersion);
        }
        Integer deviceType = DeviceInfoProvider.getDeviceType();
        if (!ConsentGate.isKeyBlocked("device_type")) {
            builder.put("device_type", deviceType);
        }
        Integer apiLevel = DeviceInfoProvider.getApiLevel();
        if (!ConsentGate.isKeyBlocked("android_api_level")) {
            builder.put("android_api_level", apiLevel);
        }
        String model = DeviceInfoProvider.getModel();
        if (!ConsentGate.isKeyBlocked("model")) {
            builder.put("model", model);
        }
        String buildFingerprint = DeviceInfoProvider.getBuildFingerprint();
        if (!ConsentGate.isKeyBlocked("build_fingerprint")) {
            builder.put("build_fingerprint", buildFingerprint);
        }
        String buildProduct = DeviceInfoProvider.getBuildProduct();
        if (!ConsentGate.isKeyBlocked("build_product")) {
            builder.put("build_product", buildProduct);
        }
        Long updateTime = DeviceInfoProvider.getUpdateTime();
        if (!ConsentGate.isKeyBlocked("update_time")) {
            builder.put("update_time", updateTime);
        }
        if (!ConsentGate.isKeyBlocked("screen_width")) {
            builder.put("screen_width", width);
        }
        if (!ConsentGate.isKeyBlocked("screen_height")) {
            builder.put("screen_height", height);
        }
        Boolean supportH265 = DeviceInfoProvider.isH265Supported();
        if (!ConsentGate.isKeyBlocked("is_support_h265")) {
            builder.put("is_support_h265", supportH265);
        }
        Long freeDiskSize = DeviceInfoProvider.getFreeDiskSize();
        if (!ConsentGate.isKeyBlocked("remain_disk_size")) {
            builder.put("remain_disk_size", freeDiskSize);
        }
        Long diskSize = DeviceInfoProvider.getDiskSize();
        if (!ConsentGate.isKeyBlocked("disk_size_bytes")) {
            builder.put("disk_size_bytes", diskSize);
        }
        Integer dpi = device.getDpi();
        if (!ConsentGate.isKeyBlocked("dpi")) {
            builder.put("dpi", dpi);
        }
        // Float is widened to Double, and null stays null.
        Double scaleValue = scale != null ? scale.doubleValue() : null;
        if (!ConsentGate.isKeyBlocked("scale")) {
            builder.put("scale", scaleValue);
        }
        String kernelVersion = DeviceInfoProvider.getKernelVersion();
        if (!ConsentGate.isKeyBlocked("kernel_version")) {
            builder.put("kernel_version", kernelVersion);
        }
        Integer cpuNum = DeviceInfoProvider.getCpuCount();
        if (!ConsentGate.isKeyBlocked("cpu_num")) {
            builder.put("cpu_num", cpuNum);
        }
        String romVersion = DeviceInfoProvider.getRomVersion();
        if (!ConsentGate.isKeyBlocked("rom_version")) {
            builder.put("rom_version", romVersion);
        }
        // Read through getAdConfig with no null fallback, so the ad config must exist when the
        // cache is first built.
        Integer appOpenCount = SdkManager.getInstance().getAdConfig().getOpenCount();
        if (!ConsentGate.isKeyBlocked("app_open_cnt")) {
            builder.put("app_open_cnt", appOpenCount);
        }
        Long bootTime = DeviceInfoProvider.getBootTime();
        if (!ConsentGate.isKeyBlocked("boot_time")) {
            builder.put("boot_time", bootTime);
        }
        String bootId = DeviceInfoProvider.getBootId();
        if (!ConsentGate.isKeyBlocked("boot_id")) {
            builder.put("boot_id", bootId);
        }

        // getDeviceInfoCache keeps this object for the life of the process. Changing values such
        // as remain_disk_size, app_open_cnt and update_time are therefore frozen at their first
        // read.
        return builder.build();
    }

    /**
     * 构建缓存的设备信息（每次获取之后都进行了复制，再添加修改）
     */
    public static JSONObject buildCachedDeviceInfo() {
        if (ConsentGate.isKeyBlocked("device_info")) {
            return null;
        }
        // Reading the volatile field once into a local keeps the null check and the later use on
        // the same object.
        JSONObject baseCache = deviceBaseCache;
        if (baseCache == null) {
            JsonBuilder baseBuilder = new JsonBuilder();
            String brand = DeviceInfoProvider.getBrand();
            if (!ConsentGate.isKeyBlocked("brand")) {
                baseBuilder.put("brand", brand);
            }
            Integer osType = DeviceInfoProvider.getOsType();
            if (!ConsentGate.isKeyBlocked("os_type")) {
                baseBuilder.put("os_type", osType);
            }
            String osVersion = DeviceInfoProvider.getOsVersion();
            if (!ConsentGate.isKeyBlocked("os_version")) {
                baseBuilder.put("os_version", osVersion);
            }
            Integer deviceType = DeviceInfoProvider.getDeviceType();
            if (!ConsentGate.isKeyBlocked("device_type")) {
                baseBuilder.put("device_type", deviceType);
            }
            Integer apiLevel = DeviceInfoProvider.getApiLevel();
            if (!ConsentGate.isKeyBlocked("android_api_level")) {
                baseBuilder.put("android_api_level", apiLevel);
            }
            String model = DeviceInfoProvider.getModel();
            if (!ConsentGate.isKeyBlocked("model")) {
                baseBuilder.put("model", model);
            }
            String kernelVersion = DeviceInfoProvider.getKernelVersion();
            if (!ConsentGate.isKeyBlocked("kernel_version")) {
                baseBuilder.put("kernel_version", kernelVersion);
            }
            // The subset is stored once. Concurrent first calls may each build it, and the last
            // write stays.
            baseCache = baseBuilder.build();
            deviceBaseCache = baseCache;
        }
        JSONObject deviceInfo = JsonMerger.copy(baseCache);
        JsonBuilder builder = new JsonBuilder(deviceInfo);

        // Fetched on every call and written even when empty, unlike the check in buildDeviceInfo.
        String localT = DeviceInfoProvider.getLocalTime();
        if (!ConsentGate.isKeyBlocked("local_t")) {
            builder.put("local_t", localT);
        }

        return builder.build();
    }

    public static JSONObject copyDeviceInfo() {
        // When device_info is blocked, getDeviceInfoCache returns null.
        JSONObject baseCache = getDeviceInfoCache();
        JSONObject deviceInfo = JsonMerger.copy(baseCache);
        // When the copy is null, an empty object is used instead, so buildDeviceInfo always has a
        // base to build on.
        return deviceInfo != null ? deviceInfo : new JSONObject();
    }

    /**
     * Returns null when imp_info is blocked, when adFormat is null, or when placement is null or
     * empty. Otherwise it writes placement fields, plus token and mediation fields when adConfig
     * is given.
     */
    public static JSONObject buildImpInfo(AdConfig adConfig, LormeTixAdFormat adFormat, String placement) {
        if (ConsentGate.isKeyBlocked("imp_info")) {
            return null;
        }
        if (adFormat == null || TextUtils.isEmpty(placement)) {
            return null;
        }
        // The ad count is computed before the placement id but written after it; key order in the
        // builder follows the put order.
        Integer adCount = AdRequestFields.getAdCount(placement, adFormat);
        JsonBuilder builder = new JsonBuilder();
        String placementId = AdRequestFields.getPlacementId(placement);
        if (!ConsentGate.isKeyBlocked("placement_id")) {
            builder.put("placement_id", placementId);
        }
        if (!ConsentGate.isKeyBlocked("ad_count")) {
            builder.put("ad_count", adCount);
        }
        Integer placementType = AdRequestFields.getPlacementType(adFormat);
        if (!ConsentGate.isKeyBlocked("placement_type")) {
            builder.put("placement_type", placementType);
        }

        // Without an adConfig, only placement_id, ad_count and placement_type are written.
        if (adConfig != null) {
            String extraInfo = AdRequestFields.getExtraInfo(adConfig);
            String token = AdRequestFields.getToken(adConfig);
            if (!ConsentGate.isKeyBlocked("token")) {
                builder.put("token", token);
            }
            if (!ConsentGate.isKeyBlocked("dev_ext_info")) {
                builder.put("dev_ext_info", extraInfo);
            }
            String mediationSource = AdRequestFields.getMediationSource(adConfig);
            if (!ConsentGate.isKeyBlocked("display_manager")) {
                builder.put("display_manager", mediationSource);
            }
            String mediationAdUnitId = AdRequestFields.getMediationAdUnitId(adConfig);
            if (!ConsentGate.isKeyBlocked("mediation_adunit_id")) {
                builder.put("mediation_adunit_id", mediationAdUnitId);
            }
            String mediationTraceId = AdRequestFields.getMediationTraceId(adConfig);
            if (!ConsentGate.isKeyBlocked("mediation_trace_id")) {
                builder.put("mediation_trace_id", mediationTraceId);
            }
            Double bidFloor = AdRequestFields.getBidFloor(adConfig);
            if (!ConsentGate.isKeyBlocked("bidfloor")) {
                builder.put("bidfloor", bidFloor);
            }
        }
        return builder.build();
    }

    /**
     * The cached-path user block: gaid only, read on each call.
     */
    public static JSONObject buildUserInfo() {
        if (ConsentGate.isKeyBlocked("user_info")) {
            return null;
        }
        JsonBuilder builder = new JsonBuilder();
        String gaid = AdvertisingIds.getGaid();
        if (!ConsentGate.isKeyBlocked("gaid")) {
            builder.put("gaid", gaid);
        }
        return builder.build();
    }

    /**
     * The uncached-path user block: gaid plus app_set_id, both read on each call.
     */
    public static JSONObject buildUserInfoWithAppSetId() {
        if (ConsentGate.isKeyBlocked("user_info")) {
            return null;
        }
        JsonBuilder builder = new JsonBuilder();
        String gaid = AdvertisingIds.getGaid();
        if (!ConsentGate.isKeyBlocked("gaid")) {
            builder.put("gaid", gaid);
        }
        String appSetId = AppSetIdHelper.getAppSetId();
        if (!ConsentGate.isKeyBlocked("app_set_id")) {
            builder.put("app_set_id", appSetId);
        }
        return builder.build();
    }

    /**
     * 构建应用信息（复制缓存的应用信息，再添加 support_feature）
     */
    public static JSONObject buildAppFeatures() {
        if (ConsentGate.isKeyBlocked("app_info")) {
            return null;
        }
        // When the copy is null (app_info blocked at cache time), support_feature is added to an
        // empty object.
        JSONObject baseInfo = JsonMerger.copy(getAppInfoCache());
        if (baseInfo == null) {
            baseInfo = new JSONObject();
        }
        JsonBuilder builder = new JsonBuilder(baseInfo);

        // Fully qualified because the imported info.AppInfo uses the same simple name.
        Integer supportFeature = com.lormetix.adn.util.AppInfo.getAppSupport();
        if (!ConsentGate.isKeyBlocked("support_feature")) {
            builder.put("support_feature", supportFeature);
        }

        return builder.build();
    }

    /**
     * getAppInfoCache caches this result, so session_id and the other values are frozen at the
     * first build.
     */
    public static JSONObject buildAppInfo() {
        if (ConsentGate.isKeyBlocked("app_info")) {
            return null;
        }
        JsonBuilder builder = new JsonBuilder();
        String appId = com.lormetix.adn.util.AppInfo.getAppId();
        if (!ConsentGate.isKeyBlocked("app_id")) {
            builder.put("app_id", appId);
        }
        String appName = SdkManager.getInstance().getAdConfig().getAppName();
        if (!ConsentGate.isKeyBlocked("app_name")) {
            builder.put("app_name", appName);
        }
        String bundleName = com.lormetix.adn.util.AppInfo.getBundleName();
        if (!ConsentGate.isKeyBlocked("bundle_name")) {
            builder.put("bundle_name", bundleName);
        }
        String appVersion = com.lormetix.adn.util.AppInfo.getAppVersion();
        if (!ConsentGate.isKeyBlocked("app_version")) {
            builder.put("app_version", appVersion);
        }
        String sdkVersion = com.lormetix.adn.util.AppInfo.getSdkVersion();
        if (!ConsentGate.isKeyBlocked("sdk_version")) {
            builder.put("sdk_version", sdkVersion);
        }
        Integer targetSdkVersion = SdkManager.getInstance().getAdConfig().getTargetSdkVersion();
        if (!ConsentGate.isKeyBlocked("target_sdk_version")) {
            builder.put("target_sdk_version", targetSdkVersion);
        }
        // The player pool's session id is captured here, unlike the top-level session_id added by
        // createSessionRequest.
        String sessionId = AppDependencies.getInstance().getPlayerPool().getSessionId();
        if (!ConsentGate.isKeyBlocked("session_id")) {
            builder.put("session_id", sessionId);
        }
        return builder.build();
    }

    /**
     * Lazily builds and stores the static device block. A null build (device_info blocked) is
     * stored as null, so the next call retries.
     */
    public static JSONObject getDeviceInfoCache() {
        JSONObject cache = deviceInfoCache;
        if (cache == null) {
            cache = buildDeviceInfoBase();
            deviceInfoCache = cache;
        }
        return cache;
    }

    /**
     * Same lazy pattern as getDeviceInfoCache, applied to buildAppInfo.
     */
    public static JSONObject getAppInfoCache() {
        JSONObject cache = appInfoCache;
        if (cache == null) {
            cache = buildAppInfo();
            appInfoCache = cache;
        }
        return cache;
    }

    /**
     * Builds a slim app block once and then returns that same object on every call, without
     * copying. Its session_id is frozen at first use, and the block omits app_name and
     * target_sdk_version.
     */
    public static JSONObject getAppInfoWithSession() {
        if (ConsentGate.isKeyBlocked("app_info")) {
            return null;
        }
        JSONObject sessionCache = appSessionCache;
        if (sessionCache == null) {
            JsonBuilder sessionBuilder = new JsonBuilder();
            String appId = com.lormetix.adn.util.AppInfo.getAppId();
            if (!ConsentGate.isKeyBlocked("app_id")) {
                sessionBuilder.put("app_id", appId);
            }
            String bundleName = com.lormetix.adn.util.AppInfo.getBundleName();
            if (!ConsentGate.isKeyBlocked("bundle_name")) {
                sessionBuilder.put("bundle_name", bundleName);
            }
            String appVersion = com.lormetix.adn.util.AppInfo.getAppVersion();
            if (!ConsentGate.isKeyBlocked("app_version")) {
                sessionBuilder.put("app_version", appVersion);
            }
            String sdkVersion = com.lormetix.adn.util.AppInfo.getSdkVersion();
            if (!ConsentGate.isKeyBlocked("sdk_version")) {
                sessionBuilder.put("sdk_version", sdkVersion);
            }
            String sessionId = AppDependencies.getInstance().getPlayerPool().getSessionId();
            if (!ConsentGate.isKeyBlocked("session_id")) {
                sessionBuilder.put("session_id", sessionId);
            }
            sessionCache = sessionBuilder.build();
            appSessionCache = sessionCache;
        }
        return sessionCache;
    }

    /**
     * 创建包含指定字段的请求
     */
    public static RequestBuilder createWithField(String name, Object value) {
        // Uses the no-authority cached defaults and then adds one field. If name is blocked, the
        // request carries only the sections.
        return createNoAuthorityRequest()
                .putField(name, value);
    }

    /**
     * 推入键值对（ConsentGate 拦截的键不会写入）
     */
    public final RequestBuilder putField(String key, Object value) {
        // Every key added after construction goes through this check. Returning this lets the
        // factories chain several fields.
        if (!ConsentGate.isKeyBlocked(key)) {
            builder.put(key, value);
        }
        return this;
    }

    /**
     * Defaults without city info, so imp_info is null. Analytics' current batch is appended as a
     * top-level key.
     */
    public static RequestBuilder createUserActionBatch() {
        RequestOptions builder = new RequestOptions();
        builder.includeCityInfo = false;
        RequestBuilder request = new RequestBuilder(builder);
        return request.putField("user_action_batch", Analytics.getInstance().getUserActionBatch());
    }

    /**
     * Ignores RequestOptions: every section is built, the uncached variants are used, and
     * get_data_type is always written. The timestamp is a primitive long, so req_time_stamp is
     * never null here.
     */
    public RequestBuilder(AdConfig adConfig, LormeTixAdFormat format,String placement, int dataType) {
        long timestamp = RemoteConfig.getInstance().getServerTime();
        if (!ConsentGate.isKeyBlocked("req_time_stamp")) {
            builder.put("req_time_stamp", timestamp);
        }
        JSONObject impInfo = buildImpInfo(adConfig, format,placement);
        if (!ConsentGate.isKeyBlocked("imp_info")) {
            builder.put("imp_info", impInfo);
        }
        JSONObject userInfo = buildUserInfoWithAppSetId();
        if (!ConsentGate.isKeyBlocked("user_info")) {
            builder.put("user_info", userInfo);
        }
        // Fresh default options include support_feature but leave out the device token and unique
        // info.
        JSONObject deviceInfo = buildDeviceInfo(new RequestOptions());
        if (!ConsentGate.isKeyBlocked("device_info")) {
            builder.put("device_info", deviceInfo);
        }
        JSONObject appInfo = buildAppFeatures();
        if (!ConsentGate.isKeyBlocked("app_info")) {
            builder.put("app_info", appInfo);
        }
        JSONObject authorityInfo = buildAuthorityInfo();
        if (!ConsentGate.isKeyBlocked("authority_info")) {
            builder.put("authority_info", authorityInfo);
        }
        if (!ConsentGate.isKeyBlocked("get_data_type")) {
            builder.put("get_data_type", dataType);
        }
        JSONObject cityInfo = SdkInitializer.getInstance().getCityInfo();
        if (!ConsentGate.isKeyBlocked("city_info")) {
            builder.put("city_info", cityInfo);
        }
    }
}

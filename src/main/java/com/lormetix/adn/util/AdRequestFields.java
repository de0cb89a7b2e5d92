/*
 * Returns ad request field values taken from an ad format, a config or a placement id, each
 * checked first against its own ConsentGate key, so a caller gets null for any field whose key is
 * blocked.
 */
package com.lormetix.adn.util;

import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.config.ConfigReader;

import java.util.Map;

import org.json.JSONObject;

/**
 * Each getter returns null when ConsentGate.isKeyBlocked returns true for its key, and the field
 * value otherwise.
 */
public abstract class AdRequestFields {

    public static Integer getPlacementType(LormeTixAdFormat format) {
        if (ConsentGate.isKeyBlocked("placement_type")) return null;
        return format.type;
    }

    public static Double getBidFloor(AdConfig cfg) {
        if (ConsentGate.isKeyBlocked("bidfloor")) return null;
        return cfg.bidFloor;
    }

    public static String getToken(AdConfig cfg) {
        if (ConsentGate.isKeyBlocked("token")) return null;
        return cfg.token;
    }

    /**
     * A null or empty extra map gives null; otherwise the map is serialized as a JSON object
     * string, e.g. {"k":"v"}.
     */
    public static String getExtraInfo(AdConfig cfg) {
        if (ConsentGate.isKeyBlocked("dev_ext_info")) return null;
        Map<String, String> extra = cfg.extra;
        if (extra == null || extra.isEmpty()) return null;
        return new JSONObject(cfg.extra).toString();
    }

    public static String getMediationSource(AdConfig cfg) {
        if (ConsentGate.isKeyBlocked("display_manager")) return null;
        return cfg.mediationSource;
    }

    public static String getMediationAdUnitId(AdConfig cfg) {
        if (ConsentGate.isKeyBlocked("mediation_adunit_id")) return null;
        return cfg.mediationAdUnitId;
    }

    public static String getMediationTraceId(AdConfig cfg) {
        if (ConsentGate.isKeyBlocked("mediation_trace_id")) return null;
        return cfg.mediationTraceId;
    }

    public static String getPlacementId(String placementId) {
        if (ConsentGate.isKeyBlocked("placement_id")) return null;
        return placementId;
    }

    public static Integer getAdCount(String placementId, LormeTixAdFormat format) {
        if (ConsentGate.isKeyBlocked("ad_count")) return null;
        // The count comes from config key "adco", with a possible experiment override for this
        // format and placement, and defaults to 1.
        return ConfigReader.getIntWithExperiment("adco", 1, format, placementId);
    }
}

package com.lormetix.adn.metrics;

import com.lormetix.adn.report.EventCallback;

/** Values of an ad performance event. */
public class PerfEventData extends EventCallback {
    public PerfEventData placementId(String placementId) {
        put("placement_id", placementId);
        return this;
    }

    public PerfEventData format(int format) {
        put("format", format);
        return this;
    }

    public PerfEventData adGroupId(String adGroupId) {
        put("adgroup_id", adGroupId);
        return this;
    }

    public PerfEventData promo(boolean promo) {
        put("promo", promo ? 1 : 0);
        return this;
    }

    public PerfEventData campaignId(String campaignId) {
        put("campaign_id", campaignId);
        return this;
    }

    public PerfEventData sourceId(String sourceId) {
        put("source_id", sourceId);
        return this;
    }

    public PerfEventData value(long value) {
        put("value", value);
        return this;
    }

    public PerfEventData maxValue(long maxValue) {
        put("max_value", maxValue);
        return this;
    }

    public PerfEventData duration(int duration) {
        put("duration", duration);
        return this;
    }
}

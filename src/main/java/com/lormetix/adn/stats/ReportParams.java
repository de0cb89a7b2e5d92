package com.lormetix.adn.stats;

import com.lormetix.adn.report.EventCallback;

/** Extra values of click, download and web page events. */
public class ReportParams extends EventCallback {
    public ReportParams setPackageName(String packageName) {
        put("package_name", packageName);
        return this;
    }

    public ReportParams setSourceType(int sourceType) {
        put("source_type", sourceType);
        return this;
    }

    public ReportParams withSourceType(int sourceType) {
        return setSourceType(sourceType);
    }

    public ReportParams setDownloadUrl(String url) {
        put("download_url", url);
        return this;
    }

    public ReportParams withTarget(String targetInfo) {
        put("target", targetInfo);
        return this;
    }

    public ReportParams setDuration(long durationMillis) {
        put("duration", durationMillis);
        return this;
    }

    public ReportParams setUrl(String url) {
        put("url", url);
        return this;
    }

    public ReportParams setPayload(String payload) {
        put("payload", payload);
        return this;
    }
}

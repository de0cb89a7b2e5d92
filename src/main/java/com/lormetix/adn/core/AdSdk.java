/*
 * Process-wide holder of the report sink and the settings, reached through getInstance. The single
 * instance is created by the holder class on first access. Settings start as DefaultFlags.
 * configure copies the reporter from a provider and replaces the settings only when the provider
 * supplies non-null ones.
 */
package com.lormetix.adn.core;

import com.lormetix.adn.flags.DefaultFlags;

public class AdSdk {

    public ReportSink reporter;
    public SdkSettings settings;

    public AdSdk() {
        settings = new DefaultFlags();
    }

    public static AdSdk getInstance() {
        return InstanceHolder.instance;
    }

    public void configure(SdkProvider sdkProvider) {
        sdkProvider.getInfoCallback();

        // Overwritten even when the provider returns null, unlike the settings below, which keep
        // DefaultFlags in that case.
        this.reporter = sdkProvider.getReporter();

        sdkProvider.getInfoProvider();

        SdkSettings settings = sdkProvider.getSettings();
        if (settings != null)
            this.settings = settings;
    }

    public ReportSink getReporter() {
        return reporter;
    }

    public TouchInfoProvider getInfoProvider() {
        return null;
    }

    public TouchInfoProvider.TouchInfoCallback getInfoCallback() {
        return null;
    }

    public SdkSettings getSettings() {
        return settings;
    }

    public interface SdkProvider {

        TouchInfoProvider getInfoProvider();

        TouchInfoProvider.TouchInfoCallback getInfoCallback();

        ReportSink getReporter();

        SdkSettings getSettings();

    }

    public static abstract class InstanceHolder {
        public static final AdSdk instance = new AdSdk();
    }
}

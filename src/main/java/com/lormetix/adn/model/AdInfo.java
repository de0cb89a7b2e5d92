package com.lormetix.adn.model;

import com.lormetix.adn.ads.LormeTixAdFormat;

/** An ad type the SDK serves: its format. */
public final class AdInfo {
    public static final AdInfo REWARDED = new AdInfo(LormeTixAdFormat.REWARDED);
    public static final AdInfo INTERSTITIAL = new AdInfo(LormeTixAdFormat.INTERSTITIAL);
    public static final AdInfo BANNER = new AdInfo(LormeTixAdFormat.BANNER);
    public static final AdInfo NATIVE = new AdInfo(LormeTixAdFormat.NATIVE);
    public static final AdInfo APPOPEN = new AdInfo(LormeTixAdFormat.APP_OPEN);

    public final LormeTixAdFormat format;

    private AdInfo(LormeTixAdFormat format) {
        this.format = format;
    }

    public static AdInfo of(LormeTixAdFormat format) {
        switch (format) {
            case REWARDED:
                return REWARDED;
            case INTERSTITIAL:
                return INTERSTITIAL;
            case BANNER:
                return BANNER;
            case NATIVE:
                return NATIVE;
            default:
                return APPOPEN;
        }
    }

    @Override
    public String toString() {
        return format.name();
    }
}

package com.lormetix.adn.filter;

import java.util.List;

/**
 * Internal callback interface used within the ad loading pipeline.
 */
public interface AdLoadCallback {
    /**
     * From AdRequester, ads holds Pair<LormeTixAd, AdResponse2> entries.
     */
    void onAdsLoaded(List ads);
    void onError(AdInternalError error);
}

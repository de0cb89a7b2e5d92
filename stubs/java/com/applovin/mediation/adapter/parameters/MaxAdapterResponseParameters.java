// Stand-in for the mediation SDK (not served here): only the adapter API members the project calls.
// What the SDK hands an adapter for one ad: its ad unit, the network's placement id, the
// custom parameters set for the network, and the app's local extras.
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

import java.util.Map;

public final class MaxAdapterResponseParameters {
    private final String adUnitId;
    private final String thirdPartyAdPlacementId;
    private final Bundle customParameters;
    private final Map<String, Object> localExtraParameters;

    public MaxAdapterResponseParameters(String adUnitId, String thirdPartyAdPlacementId,
                                        Bundle customParameters, Map<String, Object> localExtraParameters) {
        this.adUnitId = adUnitId;
        this.thirdPartyAdPlacementId = thirdPartyAdPlacementId;
        this.customParameters = customParameters;
        this.localExtraParameters = localExtraParameters;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getThirdPartyAdPlacementId() {
        return thirdPartyAdPlacementId;
    }

    public Bundle getCustomParameters() {
        return customParameters;
    }

    public Map<String, Object> getLocalExtraParameters() {
        return localExtraParameters;
    }

    /** The bid response the network's ad loads from; the stand-in's mediation waterfalls (none). */
    public String getBidResponse() {
        return null;
    }
}

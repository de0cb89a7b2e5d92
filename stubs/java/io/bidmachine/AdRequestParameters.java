package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a request's parameters. */
public class AdRequestParameters {
    private final io.bidmachine.AdsType adsType;

    public AdRequestParameters(io.bidmachine.AdsType adsType) {
        this.adsType = adsType;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && other.adsType == adsType;
    }

    public io.bidmachine.AdsType getAdsType() {
        return adsType;
    }
}

package wrapper;

/** How a VAST wrapper is followed: its followAdditionalWrappers, allowMultipleAds and fallbackOnNoAd attributes. */
public final class WrapperOptions {
    public final boolean followWrappers;
    public final boolean allowMultipleAds;
    public final boolean continueOnFailure;

    public WrapperOptions(boolean followWrappers, boolean allowMultipleAds, boolean continueOnFailure) {
        this.followWrappers = followWrappers;
        this.allowMultipleAds = allowMultipleAds;
        this.continueOnFailure = continueOnFailure;
    }
}

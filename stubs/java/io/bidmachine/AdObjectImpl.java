package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): an ad object: its unified ad and process callback. */
public class AdObjectImpl {
    private final UnifiedAd unifiedAd;
    private final AdProcessCallback callback;

    public AdObjectImpl(UnifiedAd unifiedAd, AdProcessCallback callback) {
        this.unifiedAd = unifiedAd;
        this.callback = callback;
    }

    public UnifiedAd getUnifiedAd() {
        return unifiedAd;
    }

    public AdProcessCallback getAdProcessCallback() {
        return callback;
    }

    /** The network's ad behind the object: told when it becomes visible. */
    public interface UnifiedAd {
        void e(boolean visible);
    }
}

package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): an ad format and its remote name. */
public enum AdsFormat {
    Banner("banner"), Interstitial("interstitial"), Rewarded("rewarded");

    private final String remoteName;

    AdsFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public static AdsFormat byRemoteName(String name) {
        for (AdsFormat format : values()) {
            if (format.remoteName.equals(name)) {
                return format;
            }
        }
        return null;
    }
}

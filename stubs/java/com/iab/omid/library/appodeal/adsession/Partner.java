package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's integration partner (not served): its name and version. */
public final class Partner {
    public final String name;
    public final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}

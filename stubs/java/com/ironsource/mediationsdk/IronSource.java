// Stand-in for the ironSource mediation SDK (not served): only the members the project calls.
package com.ironsource.mediationsdk;

public final class IronSource {
    public enum a_2 {
        INTERSTITIAL
    }
}

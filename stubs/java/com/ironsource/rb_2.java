// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls.
// An ad unit (no network, nothing loads): it keeps its id and the parts it was built with. The
// stand-in's own show() shows a plain ad: LevelPlay delivers its impression data (a fresh auction
// id, this unit's id and format, network "standin", no revenue: no auction priced it).
package com.ironsource;

public final class rb_2 {
    public final String adUnitId;
    public final Object[] parts;

    public rb_2(String adUnitId, Object format, Object services, Object tools, Object settings, Object listener, Object timers, Object extras) {
        this.adUnitId = adUnitId;
        this.parts = new Object[]{format, services, tools, settings, listener, timers, extras};
    }

    public void show() {
        org.json.JSONObject impression = new org.json.JSONObject();
        try {
            impression.put("auctionId", java.util.UUID.randomUUID().toString())
                    .put("mediationAdUnitId", adUnitId)
                    .put("adFormat", parts[0] instanceof x0_2 ? ((x0_2) parts[0]).format.name().toLowerCase(java.util.Locale.ROOT) : "")
                    .put("adNetwork", "standin");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        com.unity3d.mediation.LevelPlay.deliver(new com.unity3d.mediation.impression.LevelPlayImpressionData(impression));
    }
}

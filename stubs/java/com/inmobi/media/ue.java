// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class ue {
    public static Object a(ue p0, org.json.JSONObject p1) {
        return kotlin.Unit.INSTANCE;
    }
}

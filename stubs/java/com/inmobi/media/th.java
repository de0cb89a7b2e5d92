// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class th {
    public static Object a(wz p0, d70 p1) {
        return kotlin.Unit.INSTANCE;
    }
}

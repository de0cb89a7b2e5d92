// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class pq {
    public static Object a(qq p0, c1_2 p1) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class p6_2 {
    public static Object a(p6_2 p0, ze p1) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object e(p6_2 p0) {
        return kotlin.Unit.INSTANCE;
    }
}

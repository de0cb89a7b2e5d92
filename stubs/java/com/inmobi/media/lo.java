// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class lo {
    public static Object a(lo p0, ze p1) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object d(lo p0) {
        return kotlin.Unit.INSTANCE;
    }
}

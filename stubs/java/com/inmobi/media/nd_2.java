// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class nd_2 {
    public static Object a(nd_2 p0, Throwable p1) {
        return kotlin.Unit.INSTANCE;
    }
}

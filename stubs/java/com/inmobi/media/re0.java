// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class re0 {
    public static Object a(re0 p0, b8_2 p1) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class r7_2 {
    public static Object a(r7_2 p0) {
        return kotlin.Unit.INSTANCE;
    }
}

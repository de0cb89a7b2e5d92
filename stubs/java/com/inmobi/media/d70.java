// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class d70 {
    public static Object a(d70 p0, Boolean p1) {
        return kotlin.Unit.INSTANCE;
    }
}

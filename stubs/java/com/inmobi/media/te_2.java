// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class te_2 {
    public static Object a(te_2 p0, String p1) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class cp {
    public static Object a(cp p0, dy p1) {
        return kotlin.Unit.INSTANCE;
    }
}

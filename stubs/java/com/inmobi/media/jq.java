// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served here); its lambda bodies do nothing and answer Unit.
package com.inmobi.media;

public class jq {
    public static Object a(jq p0) {
        return kotlin.Unit.INSTANCE;
    }
}

package com.lormetix.adn.ads;

/** Ad formats of the SDK; {@code type} is the number sent in requests and used in config keys. */
public enum LormeTixAdFormat {
    REWARDED(1, null),
    INTERSTITIAL(2, null),
    BANNER(3, new LormeTixAdSize(320, 50)),
    NATIVE(4, null),
    APP_OPEN(5, null);

    public final int type;
    private final LormeTixAdSize size;

    LormeTixAdFormat(int type, LormeTixAdSize size) {
        this.type = type;
        this.size = size;
    }

    /** Full-screen and native formats have no fixed size (null). */
    public LormeTixAdSize getSize() {
        return size;
    }
}

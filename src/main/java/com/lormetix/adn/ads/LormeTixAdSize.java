package com.lormetix.adn.ads;

/** Width and height of an ad in dp. */
public final class LormeTixAdSize {
    public final int width;
    public final int height;

    public LormeTixAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

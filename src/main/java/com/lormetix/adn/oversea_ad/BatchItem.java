package com.lormetix.adn.oversea_ad;

/** One sampled touch of a batch: its type and position. */
public final class BatchItem {
    public int type;
    public float primary;
    public float secondary;
}

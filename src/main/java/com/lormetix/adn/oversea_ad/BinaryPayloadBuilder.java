package com.lormetix.adn.oversea_ad;

/** Fields of a BinaryPayload being built. */
public final class BinaryPayloadBuilder {
    public int version;
    public int flags;
    public int length;
    public byte[] data;
}

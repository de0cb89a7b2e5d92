/*
 * Immutable copy of a BinaryPayloadBuilder's version, flags, length and data, with data kept by
 * reference. of builds one from a fresh builder where only version is set, so the other fields
 * keep the builder's defaults.
 */
package com.lormetix.adn.oversea_ad;

public final class BinaryPayload {
    public final int flags;
    public final byte[] data;
    public final int version;
    public final int length;

    public BinaryPayload(BinaryPayloadBuilder builder) {
        this.version = builder.version;
        this.flags = builder.flags;
        this.length = builder.length;
        this.data = builder.data;
    }

    public static BinaryPayload of(int version) {
        final BinaryPayloadBuilder token = new BinaryPayloadBuilder();
        token.version = version;
        return new BinaryPayload(token);
    }
}

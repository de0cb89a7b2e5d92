package com.moloco.sdk;

/** The bid token request body: it carries no fields, so it is written as an empty protobuf message. */
public final class b_2 {
    public static Builder e() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return new byte[0];
    }

    public static final class Builder {
        public b_2 build() {
            return new b_2();
        }
    }
}

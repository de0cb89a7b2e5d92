package io.bidmachine.protobuf.sdk;

/** Stand-in for the BidMachine SDK's device protobuf message (its protobuf classes aren't served): the builder keeps the IFV. */
public final class Device {
    private Device() {
    }

    public static final class Builder {
        private String ifv = "";

        public Builder setIfv(String value) {
            ifv = value;
            return this;
        }

        public String getIfv() {
            return ifv;
        }
    }
}

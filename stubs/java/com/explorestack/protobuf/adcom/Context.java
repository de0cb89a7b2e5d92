package com.explorestack.protobuf.adcom;

/** Stand-in for the ad SDK's AdCOM context message (its protobuf classes aren't served): the device's builder keeps the IFA. */
public final class Context {
    private Context() {
    }

    public static final class Device {
        private Device() {
        }

        public static final class Builder {
            private String ifa = "";

            public Builder setIfa(String value) {
                ifa = value;
                return this;
            }

            public String getIfa() {
                return ifa;
            }
        }
    }
}

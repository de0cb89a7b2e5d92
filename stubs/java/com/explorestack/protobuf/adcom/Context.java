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

            private boolean lmt;
            private String mccmnc = "";
            private String carrier = "";

            public Builder setLmt(boolean value) {
                lmt = value;
                return this;
            }

            public Builder setMccmnc(String value) {
                mccmnc = value;
                return this;
            }

            public Builder setCarrier(String value) {
                carrier = value;
                return this;
            }
        }
    }

    public static final class Geo {
        private Geo() {
        }

        /** Keeps the values set, no more. */
        public static final class Builder {
            public float lat;
            public float lon;
            public int accur;
            public long lastfix;
            public String city = "";
            public String zip = "";

            public Builder setLat(float value) {
                lat = value;
                return this;
            }

            public Builder setLon(float value) {
                lon = value;
                return this;
            }

            public Builder setAccur(int value) {
                accur = value;
                return this;
            }

            public Builder setLastfix(long value) {
                lastfix = value;
                return this;
            }

            public Builder setCity(String value) {
                city = value;
                return this;
            }

            public Builder setZip(String value) {
                zip = value;
                return this;
            }
        }
    }
}

package io.bidmachine.protobuf;

/** Stand-in for the BidMachine SDK's waterfall protobuf messages (not in the project): only the nested types and members named. */
public final class Waterfall {
    public static final class Configuration {
        public static final class AdUnit {
            private final String adUnitId;
            private final double price;

            public AdUnit(String adUnitId, double price) {
                this.adUnitId = adUnitId;
                this.price = price;
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public double getPrice() {
                return price;
            }
        }
    }

    public static final class Result {
        public static final class EstimatedPrice {
        }

        public static final class AdUnit {
            public enum Status { STATUS_SKIPPED }
        }
    }
}
